// Stand-in for Compose's Alignment.Vertical under the name d0.VerticalAlignment (d0.BiasAlignment holds the real alignment).
package d0;

public interface VerticalAlignment {
}
