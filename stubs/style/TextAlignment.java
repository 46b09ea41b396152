// Stand-in for Compose's TextAlign under the name style.TextAlignment (see X0.TextAlign).
package style;

public final class TextAlignment extends X0.TextAlign {
    public TextAlignment(int value) {
        super(value);
    }
}
