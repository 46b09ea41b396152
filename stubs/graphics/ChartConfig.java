// Stand-in for Compose's SolidColor under the name graphics.ChartConfig (see k0.J_2).
package graphics;

public class ChartConfig extends k0.J_2 {
    public ChartConfig(long value) {
        super(value);
    }
}
