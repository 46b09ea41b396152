package media;

/** The voice-note player's controls (app.audio2.VoiceNoteKt): whether a seek (ControlCallback) may move the player. */
public final class AudioControls {
    private AudioControls() {
    }

    /** A seek goes to the player once it is prepared: [state] is the player's prepared flag. */
    public static boolean isSeeking(androidx.compose.runtime.MutableState<?> state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
