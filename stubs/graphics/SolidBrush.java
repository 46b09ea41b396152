// Stand-in for Compose's SolidColor under the name graphics.SolidBrush (see k0.J_2).
package graphics;

public class SolidBrush extends k0.J_2 {
    public SolidBrush(long value) {
        super(value);
    }
}
