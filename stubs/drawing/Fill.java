// Stand-in for Compose's Fill under the name drawing.Fill: INSTANCE holds the real Fill.
package drawing;

public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
        super(androidx.compose.ui.graphics.drawscope.Fill.INSTANCE);
    }
}
