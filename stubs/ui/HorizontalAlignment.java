// Stand-in for Compose's Alignment.Horizontal under the name ui.HorizontalAlignment (d0.BiasAlignment holds the real alignment).
package ui;

public interface HorizontalAlignment {
}
