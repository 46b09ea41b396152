// Stand-in for Compose's RowScope under the name layout.RowScope (y.f0_2 holds the real scope).
package layout;

public interface RowScope {
}
