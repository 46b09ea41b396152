// Stand-in for Compose's CompositionLocalMap under the name R.CompositionLocalMap (R.j0_2 holds the real map).
package R;

public interface CompositionLocalMap extends runtime.CompositionLocalMap {
}
