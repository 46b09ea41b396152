// Stand-in for Compose's CompositionLocalMap under the name runtime.CompositionLocalMap (R.j0_2 holds the real map).
package runtime;

public interface CompositionLocalMap {
}
