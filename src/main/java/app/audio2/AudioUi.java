/*
 * Two composable entry points that run their body in a restart group and pass a DeviceDetailLambda
 * holding the same arguments for a later re-run.
 */
package app.audio2;

import app.ble.ui.DetailRowsKt;
import app.ble.ui.DeviceDetailLambda;
import app.ble.ui.RestartGroup;
import kotlin.jvm.functions.Function0;

/** A file item and a labelled bar (DeviceDetailLambda kinds 5 and 6 restart them). */
public final class AudioUi {
    private AudioUi() {
    }

    /**
     * The body always gets changed 0; the caller's changed goes only into the restart lambda.
     */
    public static void item(Y1.FilePacket file, Function0 onClick, Object modifier, Object composer, int changed) {
        RestartGroup.run(composer, 0x1f08, c -> DetailRowsKt.FileItem(file, onClick, modifier, c, 0),
                new DeviceDetailLambda(file, onClick, modifier, changed, 5));
    }

    public static void slider(String label, Float fraction, graphics.ColorOps color, Object composer, int changed) {
        // color is unwrapped to its value for the bar but kept whole in the restart lambda.
        RestartGroup.run(composer, 0x1f09, c -> DetailRowsKt.LabelledBar(label, fraction, color.value, c, 0),
                new DeviceDetailLambda(label, fraction, color, changed));
    }
}
