// Stand-in for a material icon getter under the name Q3.l_2.x.
package Q3;

public final class l_2 {
    private l_2() {}

    /** The Tor row's icon (not in material-icons-core: Filled.Lock stands in). */
    public static q0.e_2 x() {
        return new q0.e_2(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
