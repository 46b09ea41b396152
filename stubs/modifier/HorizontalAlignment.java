// Stand-in for Compose's Alignment.Vertical (the code's name notwithstanding: it types CenterVertically) under the name modifier.HorizontalAlignment (d0.BiasAlignment holds the real alignment).
package modifier;

public interface HorizontalAlignment {
}
