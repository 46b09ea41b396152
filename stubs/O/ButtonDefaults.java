// Stand-in for material3's ButtonDefaults under the name O.ButtonDefaults (see O.u_2).
package O;

public final class ButtonDefaults extends u_2 {
    public static final y.Z_2 contentPadding = a;

    private ButtonDefaults() {}

    public static ButtonColors buttonColors(long containerColor, long contentColor, Object composer, int mask) {
        return a(containerColor, contentColor, composer, mask);
    }
}
