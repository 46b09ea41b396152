// Stand-in for Compose's RoundedCornerShapeKt under the name F.e_2: CircleShape (field a) and
// RoundedCornerShape(size: Dp) (a(float); the code writes dp values as int literals, e.g. a(12)).
package F;

public final class e_2 {
    private e_2() {}

    public static final d_2 a = new d_2(androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

    public static d_2 a(float dp) {
        return Shapes.rounded(dp);
    }
}
