// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private there) under the name
// messages.MessageEvent: the result code (0 = success) and the typeface.
package messages;

import android.graphics.Typeface;

public final class MessageEvent {
    public final int resultCode;
    public final Typeface payload;

    public MessageEvent(int resultCode, Typeface payload) {
        this.resultCode = resultCode;
        this.payload = payload;
    }
}
