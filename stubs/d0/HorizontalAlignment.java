// Stand-in for Compose's Alignment.Horizontal under the name d0.HorizontalAlignment (d0.BiasAlignment holds the real alignment).
package d0;

public interface HorizontalAlignment {
}
