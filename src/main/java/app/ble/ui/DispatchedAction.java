/*
 * Runs one of several deferred UI actions, chosen by the integer action code fixed at
 * construction, each time the function is invoked. The three Object fields carry what that action
 * needs, such as a view model, a Context, a state holder or a callback. Each case casts them to
 * the types it expects, so a mismatch between the code and the arguments only shows up as a
 * ClassCastException when invoke runs. The actions are: sending chat or location-note text,
 * leaving a private chat or channel, copying styled text to the clipboard, reading a geohash from
 * a WebView, picking a value with a fallback, saving an image to Downloads and starting a camera
 * capture. Every path returns Unit.
 */
package app.ble.ui;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.activity.ResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.decor.BaselineOffset;
import app.decor.Decoration;
import app.decor.GlyphTransform;
import app.editing.TextInputValue;
import kotlin.jvm.functions.Function1;
import app.graphics.ColorOps;
import app.graphics.DropShadow;
import app.input.ClipboardHelper;
import app.input.ParcelWriter;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.Unit;
import app.lang.Outcome;
import app.model.TextEntry;
import app.pager.PagerPosition;
import androidx.compose.runtime.MutableState;
import app.styling.SpanAttributes;
import app.styling.StyledRange;
import app.styling.StyledText;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.typography.TextSlant;
import app.typography.TextSynthesis;
import app.typography.TextWeight;
import app.units.TextUnits;

import com.NakamaMesh.android.nostr.LocationNotesManager;
import com.NakamaMesh.android.ui.GeohashPickerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import com.NakamaMesh.android.R;

public final class DispatchedAction implements Function0<Object> {
    /**
     * Selects the switch case in invoke: 0 to 6 have their own cases, and any other value,
     * including negative ones, runs the default camera-capture case.
     */
    public final int action;
    /**
     * target, primary and secondary hold the case's inputs untyped; the type each must have
     * depends on action, as cast in invoke.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;

    /**
     * Takes primary as a MutableState but stores it in the same untyped field; in this overload
     * the secondary argument comes before primary.
     */
    public DispatchedAction(Object target, Object secondary, MutableState primary, int action) {
        this.action = action;
        this.target = target;
        this.secondary = secondary;
        this.primary = primary;
    }

    public DispatchedAction(Object target, Object primary, Object secondary, int action) {
        this.action = action;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fills the same fields with primary passed first; marker is not stored and only gives this
     * overload a distinct signature.
     */
    public DispatchedAction(Object primary, Object target, Object secondary, int action, boolean marker) {
        this.action = action;
        this.primary = primary;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                MutableState input = (MutableState) this.primary;
                // Sends only when the trimmed text is non-empty, so whitespace-only input leaves
                // both the field and the toggle untouched; the sent text is the trimmed form, e.g.
                // "  hi " goes out as "hi".
                if (StringsKt.trim(((TextInputValue) input.getValue()).annotated.text).toString().length() > 0) {
                    String text = StringsKt.trim(((TextInputValue) input.getValue()).annotated.text).toString();
                    ((ChatViewModel) this.target).sendMessage(text);
                    // Clears the input after sending, then flips the Boolean in secondary, so its
                    // observers see a change on every send.
                    input.setValue(new TextInputValue(6, 0L, ""));
                    MutableState toggle = (MutableState) this.secondary;
                    toggle.setValue(!(Boolean) toggle.getValue());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String peer = (String) this.primary;
                ChatViewModel viewModel = (ChatViewModel) this.target;
                // A non-null peer clears the private chat selection and the notification manager's
                // current peer, then refreshes notifications. Otherwise a non-null channel in
                // secondary deselects the channel. When both are null nothing happens.
                if (peer != null) {
                    viewModel.privateChat.selectedPeer.set(null);
                    viewModel.notifications.currentPrivatePeer = null;
                    Log.d("NotificationManager", "Current private chat peer changed: null");
                    viewModel.notifications.refresh();
                } else if ((String) this.secondary != null) {
                    viewModel.channels.select(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String text = ((TextEntry) this.primary).text;
                CharSequence sequence = text;
                // Span annotations are built only if the styled text reports span styles;
                // otherwise the plain string goes to the clipboard.
                StyledText styled = new StyledText(text);
                ClipboardHelper clipboardHelper = (ClipboardHelper) this.target;
                List ranges = CollectionsKt.emptyList();
                ArrayList spanStyles = styled.spanStyles;
                if (!(spanStyles == null ? ranges : spanStyles).isEmpty()) {
                    SpannableString spannable = new SpannableString(sequence);
                    ParcelWriter writer = new ParcelWriter(0);
                    writer.parcel = Parcel.obtain();
                    if (spanStyles != null) {
                        ranges = spanStyles;
                    }
                    int size = ranges.size();
                    for (int index = 0; index < size; index++) {
                        StyledRange range = (StyledRange) ranges.get(index);
                        SpanAttributes style = (SpanAttributes) range.item;
                        // Each range starts from a fresh, empty parcel, so its payload holds only
                        // that range's attributes and nothing left from the previous iteration.
                        writer.parcel.recycle();
                        writer.parcel = Parcel.obtain();
                        // Each attribute that is set is written as a tag byte followed by its value.
                        long color = style.foreground.color();
                        long unspecifiedColor = ColorOps.UNSPECIFIED;
                        if (!ColorOps.isSame(color, unspecifiedColor)) {
                            writer.writeByte((byte) 1);
                            long foregroundColor = style.foreground.color();
                            writer.parcel.writeLong(foregroundColor);
                        }
                        long unspecifiedSize = TextUnits.UNSPECIFIED;
                        long fontSize = style.fontSize;
                        // Font size is written only when it differs from the unspecified text
                        // unit; letter spacing below follows the same rule.
                        if (!TextUnits.isSame(fontSize, unspecifiedSize)) {
                            writer.writeByte((byte) 2);
                            writer.writeTextUnit(fontSize);
                        }
                        TextWeight weight = style.fontWeight;
                        if (weight != null) {
                            writer.writeByte((byte) 3);
                            writer.parcel.writeInt(weight.value);
                        }
                        TextSlant slant = style.fontStyle;
                        if (slant != null) {
                            writer.writeByte((byte) 4);
                            // The slant is reduced to one byte: 1 when its value is 1, otherwise
                            // 0.
                            writer.writeByte(slant.value == 1 ? (byte) 1 : (byte) 0);
                        }
                        TextSynthesis synthesis = style.fontSynthesis;
                        if (synthesis != null) {
                            writer.writeByte((byte) 5);
                            int mode = synthesis.value;
                            int encoded;
                            // Synthesis modes map to a compact byte: 0→0, 65535→1, 1→2, 2→3. Any
                            // other mode also becomes 0.
                            if (mode == 0) {
                                encoded = 0;
                            } else if (mode == 65535) {
                                encoded = 1;
                            } else if (mode == 1) {
                                encoded = 2;
                            } else if (mode == 2) {
                                encoded = 3;
                            } else {
                                encoded = 0;
                            }
                            writer.writeByte((byte) encoded);
                        }
                        String featureSettings = style.fontFeatureSettings;
                        if (featureSettings != null) {
                            writer.writeByte((byte) 6);
                            writer.parcel.writeString(featureSettings);
                        }
                        long letterSpacing = style.letterSpacing;
                        if (!TextUnits.isSame(letterSpacing, unspecifiedSize)) {
                            writer.writeByte((byte) 7);
                            writer.writeTextUnit(letterSpacing);
                        }
                        BaselineOffset baselineShift = style.baselineShift;
                        if (baselineShift != null) {
                            writer.writeByte((byte) 8);
                            writer.writeFloat(baselineShift.amount);
                        }
                        GlyphTransform transform = style.textTransform;
                        if (transform != null) {
                            writer.writeByte((byte) 9);
                            writer.writeFloat(transform.scale);
                            writer.writeFloat(transform.skew);
                        }
                        long background = style.background;
                        // Background uses the same unspecified-colour sentinel as foreground, so
                        // an unset background writes nothing.
                        if (!ColorOps.isSame(background, unspecifiedColor)) {
                            writer.writeByte((byte) 10);
                            writer.parcel.writeLong(background);
                        }
                        Decoration decoration = style.decoration;
                        if (decoration != null) {
                            writer.writeByte((byte) 11);
                            writer.parcel.writeInt(decoration.mask);
                        }
                        DropShadow shadow = style.shadow;
                        if (shadow != null) {
                            writer.writeByte((byte) 12);
                            writer.parcel.writeLong(shadow.color);
                            long offset = shadow.offset;
                            // The offset packs x in the high and y in the low 32 bits.
                            writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                            writer.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            writer.writeFloat(shadow.blurRadius);
                        }
                        // The marshalled parcel bytes are Base64-encoded with default flags and
                        // stored as the value of an Annotation keyed by the span-style name, so
                        // each span travels as plain key/value text.
                        String payload = Base64.encodeToString(writer.parcel.marshall(), 0);
                        Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", payload);
                        int end = range.end;
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not
                        // grow when text is inserted at either end of its range.
                        spannable.setSpan(annotation, range.start, end, 33);
                    }
                    sequence = spannable;
                }
                // The clip carries either the plain string or the annotated SpannableString, under
                // the label "plain text".
                ClipData data = ClipData.newPlainText("plain text", sequence);
                clipboardHelper.clipboard.setPrimaryClip(data);
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                int x = GeohashPickerActivity.x;
                WebView webView = (WebView) ((MutableState) this.primary).getValue();
                // When the state holds no WebView yet, the request is dropped rather than queued.
                if (webView != null) {
                    GeohashPickerActivity activity = (GeohashPickerActivity) this.target;
                    MutableState geohash = (MutableState) this.secondary;
                    // evaluateJavascript runs the page's getGeohash function asynchronously. It
                    // hands the JSON-encoded result to GeohashCallback, together with the activity
                    // and the geohash state.
                    webView.evaluateJavascript("window.getGeohash()", new GeohashCallback(activity, geohash));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState input = (MutableState) this.primary;
                String text = StringsKt.trim((String) input.getValue()).toString();
                // Whitespace-only notes are not sent. The trimmed text is sent along with the
                // string in secondary, and then the field is cleared.
                if (text.length() > 0) {
                    ((LocationNotesManager) this.target).send(text, (String) this.secondary);
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String value = (String) this.primary;
                // primary is used when it is non-null, otherwise secondary is passed to the
                // callback; if both are null, the callback receives null.
                String chosen = value == null ? (String) this.secondary : value;
                ((Function1) this.target).invoke(chosen);
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) this.target;
                Object unit = Unit.INSTANCE;
                int page = ((PagerPosition) this.secondary).currentIndex();
                // The path comes from the list at the pager's current index. This lookup runs
                // before the try block, so its exceptions do not lead to the failure toast.
                String path = ((String) ((List) this.primary).get(page)).toString();
                Object outcome;
                try {
                    String name = new File(path).getName();
                    Intrinsics.checkNotNull(name);
                    // The MIME type comes from the extension, matched case-insensitively: "A.PNG"
                    // gives image/png, "b.webp" gives image/webp, and anything else, e.g. "c.gif",
                    // falls back to image/jpeg.
                    String mimeType = StringsKt.endsWith(name, ".png", true) ? "image/png"
                            : StringsKt.endsWith(name, ".webp", true) ? "image/webp" : "image/jpeg";
                    ContentValues values = new ContentValues();
                    values.put("_display_name", name);
                    values.put("mime_type", mimeType);
                    int sdk = Build.VERSION.SDK_INT;
                    // On API 29 and later the entry is inserted as pending. It stays hidden from
                    // other apps until the copy finishes and the flag is cleared below.
                    if (sdk >= 29) {
                        values.put("is_pending", Integer.valueOf(1));
                    }
                    Uri uri = context.getContentResolver()
                            .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    // A null insert result skips the copy and both toasts, so the user sees no
                    // message in that case.
                    if (uri != null) {
                        OutputStream output = context.getContentResolver().openOutputStream(uri);
                        if (output != null) {
                            // Both streams are closed, attaching close failures to the original error.
                            try {
                                FileInputStream input = new FileInputStream(new File(path));
                                try {
                                    ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable copyError) {
                                    CloseableKt.closeFinally(input, copyError);
                                    throw copyError;
                                }
                                input.close();
                            } catch (Throwable writeError) {
                                CloseableKt.closeFinally(output, writeError);
                                throw writeError;
                            }
                            output.close();
                        }
                        // Clearing is_pending publishes the file; this also runs when no output
                        // stream could be opened.
                        if (sdk >= 29) {
                            ContentValues done = new ContentValues();
                            done.put("is_pending", Integer.valueOf(0));
                            context.getContentResolver().update(uri, done, null, null);
                        }
                        // Toast duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.image_saved), 0).show();
                    }
                    outcome = unit;
                } catch (Throwable e) {
                    // Any Throwable from the name lookup, insert, copy or update is captured as a
                    // failed result instead of propagating.
                    outcome = ResultKt.createFailure(e);
                }
                // Only a failure shows a toast here; success was already announced inside the try
                // block.
                if (Outcome.exceptionOrNull(outcome) != null) {
                    Toast.makeText(context, context.getString(R.string.image_save_failed), 0).show();
                }
                return unit;
            }
            default: {
                Context context = (Context) this.target;
                ResultLauncher launcher = (ResultLauncher) this.secondary;
                MutableState photoPath = (MutableState) this.primary;
                try {
                    File filesDir = context.getFilesDir();
                    // Photos go to an images/outgoing directory under the app's private files dir.
                    // The result of mkdirs is not checked, so an existing directory is accepted.
                    File directory = new File(filesDir, "images/outgoing");
                    directory.mkdirs();
                    // Naming the file camera_<current millis>.jpg keeps successive captures from
                    // sharing a name, unless two start in the same millisecond.
                    String fileName = "camera_" + System.currentTimeMillis() + ".jpg";
                    File photo = new File(directory, fileName);
                    // The URI authority is the package name plus ".fileprovider". getUriForFile
                    // throws if that provider does not cover this path, and the catch below
                    // absorbs the exception.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo);
                    // The absolute path is stored in state before the camera is launched, and it
                    // stays set even if launch then throws.
                    photoPath.setValue(photo.getAbsolutePath());
                    Intrinsics.checkNotNull(uri);
                    launcher.launch(uri);
                } catch (Exception e) {
                    // Failures while preparing the capture are ignored.
                }
                return Unit.INSTANCE;
            }
        }
    }
}
