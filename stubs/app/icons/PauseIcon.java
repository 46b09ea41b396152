// Stand-in for the material icon cache field of Filled.Pause under the name app.icons.PauseIcon (the code builds it).
package app.icons;

public final class PauseIcon {
    private PauseIcon() {}

    public static app.vector.VectorIcon cached;
}
