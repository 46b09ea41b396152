// Stand-in for Compose's RoundedCornerShape under the name F.d_2: holds the real shape (Bridge.real gives it).
package F;

public final class d_2 extends compose.Bridge.Wrapper implements shape.Shape {
    public d_2(androidx.compose.ui.graphics.Shape real) {
        super(real);
    }
}
