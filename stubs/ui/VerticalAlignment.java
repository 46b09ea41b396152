// Stand-in for Compose's Alignment.Vertical under the name ui.VerticalAlignment (d0.BiasAlignment holds the real alignment).
package ui;

public interface VerticalAlignment {
}
