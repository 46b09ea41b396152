/*
 * Owns an optional MediaRecorder and its output file, plus a state flow that starts at 0;
 * stopRecording tears the recorder down and hands the file back.
 */
package app.audio;

import android.content.Context;
import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;

public final class AudioRecorder {
    public MediaRecorder recorder;
    public File outputFile;
    public final MutableStateFlow state;

    public AudioRecorder(Context context) {
        // The context is checked for null but not kept.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.state = StateFlowKt.MutableStateFlow(0);
    }

    /** Stops and releases the recorder, ignoring errors, and returns the recorded file if any. */
    public final File stopRecording() {
        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder != null) {
                // MediaRecorder.stop throws when nothing valid was recorded; swallowing that lets
                // reset and release still run.
                try {
                    mediaRecorder.stop();
                } catch (Exception unused) {
                }
                try {
                    mediaRecorder.reset();
                } catch (Exception unused2) {
                }
                mediaRecorder.release();
            }
        } catch (Exception unused3) {
        }
        // The file is returned whether or not stop succeeded, and both fields are cleared so a
        // second call returns null.
        File file = this.outputFile;
        this.recorder = null;
        this.outputFile = null;
        return file;
    }
}
