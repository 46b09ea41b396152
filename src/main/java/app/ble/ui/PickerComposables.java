/*
 * Supplies three small composable bodies, selected by kind, that all read one shared MutableState.
 * Each body first asks the composer whether it must run; if not, it skips its group and the
 * earlier output stays. Kind 0 draws an icon button whose click action is remembered across
 * recompositions. Kind 1 shows the chosen geohash, or a placeholder when none is chosen. Any other
 * kind shows a play or pause icon depending on a Boolean state.
 */
package app.ble.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorOps;
import app.graphics.SolidFill;
import app.icons.PauseIcon;
import kotlin.Unit;
import app.material.Buttons;
import app.material.ColorLocals;
import app.material.IconViews;
import app.material.Texts;
import app.material.ThemeColors;
import app.paths.PathCommands;
import app.runtime.RememberSlots;
import androidx.compose.runtime.MutableState;
import app.runtime.UiComposer;
import app.support.ComposeUnits;
import app.typography.FontWeights;
import app.typography.TextWeight;
import app.typography.TypeFamily;
import app.ui.ModifierCompanion;
import app.vector.LineByNode;
import app.vector.MoveNode;
import app.vector.PathEnd;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;
import app.vector.VerticalNode;

import com.NakamaMesh.android.ui.GeohashPickerActivity;

import java.util.ArrayList;

public final class PickerComposables implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 pick their own cases; every other value picks the play/pause icon.
     */
    public final int kind;
    /**
     * Read as a String in kind 1 and as a Boolean in the default case; kind 0 only hands it to the
     * remembered click action.
     */
    public final MutableState state;

    public PickerComposables(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // When the composer reports that this group need not run, the else branch skips it
                // and the previously emitted UI is kept.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The click action is created once, on first composition, and stored in the
                    // composer's slot. Later recompositions reuse the same instance instead of
                    // allocating a new one.
                    if (remembered == RememberSlots.EMPTY) {
                        remembered = new StateAction(state, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.iconButton((Function0) remembered, null, false, null, ComposableLambdas.iconContent, composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int x = GeohashPickerActivity.x;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // A non-empty geohash is shown with a leading "#", e.g. "xn76" becomes
                    // "#xn76"; an empty string shows "select location".
                    String label = ((String) state.getValue()).length() > 0 ? "#" + (String) state.getValue()
                            : "select location";
                    long fontSize = ComposeUnits.sp(15);
                    TypeFamily family = FontWeights.standard;
                    TextWeight weight = TextWeight.EMPHASIS;
                    // The text colour comes from the theme colours provided through the
                    // composition, so it follows the current theme.
                    long color = ((ThemeColors) composer.consume(ColorLocals.colors)).textColor;
                    Texts.text(label, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 14, 10), color, fontSize, weight, family, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199728, 0, 130960);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    VectorIcon icon;
                    // The Boolean picks the pause icon when true and the play icon when false.
                    if ((Boolean) state.getValue()) {
                        icon = PauseIcon.cached;
                        // Each icon is built only on first use and then cached in a static field,
                        // so later compositions reuse the built vector.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Pause");
                            int fillType = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorOps.BLACK);
                            PathCommands path = new PathCommands(2);
                            // Two bars, each 4 wide, running from y 5 to 19: the first at x 6 to
                            // 10, the second at x 14 to 18, each as a closed subpath.
                            path.moveTo(6.0f, 19.0f);
                            path.horizontalBy(4.0f);
                            path.lineTo(10.0f, 5.0f);
                            path.lineTo(6.0f, 5.0f);
                            path.verticalBy(14.0f);
                            path.close();
                            path.moveTo(14.0f, 5.0f);
                            path.verticalBy(14.0f);
                            path.horizontalBy(4.0f);
                            path.lineTo(18.0f, 5.0f);
                            path.horizontalBy(-4.0f);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            PauseIcon.cached = icon;
                        }
                    } else {
                        icon = ComposeUnits.playArrow;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow");
                            int fillType = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorOps.BLACK);
                            ArrayList nodes = new ArrayList<>(32);
                            // A triangle: start at (8,5), go down 14 to (8,19), move by (11,-7) to
                            // (19,12), then close back to (8,5).
                            nodes.add(new MoveNode(8.0f, 5.0f));
                            nodes.add(new VerticalNode(14.0f));
                            nodes.add(new LineByNode(11.0f, -7.0f));
                            nodes.add(PathEnd.INSTANCE);
                            VectorIconBuilder.addPath(builder, nodes, fill);
                            icon = builder.build();
                            ComposeUnits.playArrow = icon;
                        }
                    }
                    // The content description follows the same Boolean, so accessibility services
                    // read "Pause" or "Play" to match the icon shown.
                    IconViews.icon(icon, ((Boolean) state.getValue()).booleanValue() ? "Pause" : "Play", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
