// Stand-in for Compose's SolidColor under the name k0.SolidBrush (see k0.J_2).
package k0;

public class SolidBrush extends k0.J_2 {
    public SolidBrush(long value) {
        super(value);
    }
}
