// Stand-in for Compose's SolidColor under the name app.graphics.SolidFill (see k0.J_2).
package app.graphics;

public class SolidFill extends k0.J_2 {
    public SolidFill(long value) {
        super(value);
    }
}
