// Stand-in for Compose's CircleShape and RoundedCornerShape(size: Dp) under the name shape.RoundedCornerShapes (see F.e_2, F.Shapes).
package shape;

public final class RoundedCornerShapes {
    private RoundedCornerShapes() {}

    /** The 8 dp status dot's shape: CircleShape. */
    public static final Shape Large = F.e_2.a;

    public static Shape rounded(float dp) {
        return F.Shapes.rounded(dp);
    }
}
