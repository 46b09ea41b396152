package app.audio2;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The received-file card's button labels (FileInfoCard): save (or open) the file, and close the card. */
public final class ActionButtonContents {
    private ActionButtonContents() {
    }

    public static final Function3 primaryContent = (row, composer, changed) -> {
        MediaUiKt.Label(com.NakamaMesh.android.R.string.file_save, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    };

    public static final Function3 secondaryContent = (row, composer, changed) -> {
        MediaUiKt.Label(com.NakamaMesh.android.R.string.file_close, compose.Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    };
}
