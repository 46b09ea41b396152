// Stand-in for Compose's SolidColor under the name graphics.SolidColor (see k0.J_2).
package graphics;

public class SolidColor extends k0.J_2 {
    public SolidColor(long value) {
        super(value);
    }
}
