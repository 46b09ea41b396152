// Stand-in for Compose's ColumnScope under the name layout.ColumnScope (y.u_2 holds the real scope).
package layout;

public interface ColumnScope {
}
