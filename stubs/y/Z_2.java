// Stand-in for Compose's PaddingValues under the name y.Z_2: holds the real padding values (e.g.
// ButtonDefaults.ContentPadding); y.PaddingValues is an interface it implements.
package y;

public final class Z_2 extends compose.Bridge.Wrapper implements PaddingValues {
    private Z_2(androidx.compose.foundation.layout.PaddingValues real) {
        super(real);
    }

    public static Z_2 of(androidx.compose.foundation.layout.PaddingValues real) {
        return new Z_2(real);
    }
}
