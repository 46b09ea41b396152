/*
 * Packs fifteen unrelated callbacks into one Function1, chosen by the integer kind given at
 * construction. The fields first and second hold the values each branch captured, and invoke's
 * argument is the per-call input. The branches cancel a pending DispatchRunnable, route Nostr
 * events, save the background-service switch and start or stop the mesh service, shrink a picked
 * image to a JPEG, map a touch offset to a fraction, cache float arrays, and set up disposable
 * effects. Most branches return Unit, while kinds 4, 5, 7, 13 and the default return the delegated
 * or built result.
 */
package app.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.y_2;

import app.audio.SessionRegistry;
import app.ble.ui.NostrSession;
import app.bluetooth.BleRepository;
import app.bluetooth.DeviceRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import app.core.BaseFactory;
import app.core.Utils;
import app.exif.ExifReader;
import app.exif.ExifTag;
import app.flow.Sink;
import app.fn.CloseCallback;
import app.fn.EventCallback;
import kotlin.jvm.functions.Function1;
import app.image.ImageRotation;
import kotlin.Unit;
import app.launcher.Listener;
import app.layout.Surface;
import app.layout.SurfaceState;
import app.noise.DisposableResult;
import app.noise.Disposer;
import app.peers.PeerStore;
import app.permission.ui.BluetoothStatus;
import app.permission.ui.SetupStep;
import app.permissions.Controller;
import app.snapshot.MutableFloatList;
import app.state.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

import com.NakamaMesh.android.MainActivity;
import com.NakamaMesh.android.nostr.NostrClient;
import com.NakamaMesh.android.nostr.NostrEvent;
import com.NakamaMesh.android.nostr.NostrIdentity;
import com.NakamaMesh.android.service.MeshForegroundService;

import geometry.Offset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch invoke runs; it is not range-checked, so any value outside 0 to 13 runs
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        Object captured = this.second;
        Object target = this.first;
        switch (this.kind) {
            case 0:
                ((Task) target).handler.removeCallbacks((DispatchRunnable) captured);
                return unit;
            case 1:
                ((Sink) target).accept(null);
                return unit;
            case 2:
                BluetoothStatus bluetoothState = (BluetoothStatus) obj;
                int mainMarker = MainActivity.initMarker;
                Intrinsics.checkNotNullParameter(bluetoothState, "status");
                // Rechecks only when Bluetooth reports ENABLED while setup is still at
                // BLUETOOTH_CHECK; any other status or step leaves the activity untouched.
                if (bluetoothState == BluetoothStatus.ENABLED && ((SetupStep) ((MutableState) captured).getValue()) == SetupStep.BLUETOOTH_CHECK) {
                    ((MainActivity) target).recheck();
                }
                return unit;
            case 3:
                ((DeviceRegistry) target).devices.remove((String) captured);
                return unit;
            case 4:
                EventCallback onBaseEvent = (EventCallback) captured;
                NostrEvent event = (NostrEvent) obj;
                // Hands the event and the captured callback to NostrClient and returns whatever
                // that call returns, not Unit.
                return NostrClient.deliverEvent((NostrClient) target, onBaseEvent, event);
            case 5:
                CloseCallback onBaseClose = (CloseCallback) captured;
                NostrEvent closeEvent = (NostrEvent) obj;
                return NostrClient.deliverClose((NostrClient) target, onBaseClose, closeEvent);
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Boolean boxed = Boolean.valueOf(booleanValue);
                ((MutableState) captured).setValue(boxed);
                SharedPreferences sharedPreferences = Utils.prefs;
                if (sharedPreferences != null) {
                    // The choice is persisted first; the service is then stopped with an explicit
                    // STOP action intent, or started through BaseFactory.start.
                    sharedPreferences.edit().putBoolean("background_enabled", booleanValue).apply();
                    Context serviceContext = (Context) target;
                    if (!booleanValue) {
                        int serviceMarker = MeshForegroundService.initMarker;
                        Intrinsics.checkNotNullParameter(serviceContext, "context");
                        Intent intent = new Intent(serviceContext, MeshForegroundService.class);
                        intent.setAction("com.NakamaMesh.android.service.STOP");
                        serviceContext.startService(intent);
                    } else {
                        int serviceMarker = MeshForegroundService.initMarker;
                        BaseFactory.start(serviceContext);
                    }
                    return unit;
                }
                // Reached only when prefs was never assigned; this call throws, so the following
                // throw never executes.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            case 7:
                String peerID = (String) obj;
                Intrinsics.checkNotNullParameter(peerID, "peerID");
                // Returns the PeerStore lookup result for the captured repository rather than
                // Unit.
                return PeerStore.lookupPeer((BleRepository) captured, peerID);
            case 8:
                NostrEvent giftWrap = (NostrEvent) obj;
                Intrinsics.checkNotNullParameter(giftWrap, "event");
                ((NostrSession) target).listener.onGiftWrap(giftWrap, "", (NostrIdentity) captured);
                return unit;
            case 9:
                Uri uri = (Uri) obj;
                // A null URI means nothing was picked, so the branch returns without calling back.
                if (uri != null) {
                    Context context = (Context) target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String str = null;
                    // Any Exception while reading, decoding, scaling or writing is swallowed,
                    // which leaves str null and skips the callback.
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        // The URI is opened twice because the EXIF reader consumes this first
                        // stream, and decoding needs a fresh one.
                        InputStream exifStream = resolver.openInputStream(uri);
                        int rotation = 0;
                        if (exifStream != null) {
                            try {
                                ExifReader er = new ExifReader(exifStream);
                                ExifTag orientTag = er.getTag("Orientation");
                                // Orientation stays 1 when the tag is missing or its value cannot
                                // be parsed as a number.
                                int orientationValue = 1;
                                if (orientTag != null) {
                                    try {
                                        orientationValue = orientTag.getIntValue(er.byteOrder);
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                                rotation = ImageRotation.rotationFromOrientation(orientationValue);
                            } catch (Exception ignored) {
                            } catch (Throwable th) {
                                // Only throwables that are not Exceptions reach here; the stream
                                // is closed before they are rethrown.
                                Utils.closeFinally(exifStream, th);
                                throw th;
                            }
                            exifStream.close();
                        }
                        InputStream is = resolver.openInputStream(uri);
                        if (is != null) {
                            Bitmap raw = BitmapFactory.decodeStream(is);
                            is.close();
                            if (raw != null) {
                                Bitmap original;
                                // Rotating before scaling makes the size limit apply to the image
                                // in its displayed orientation.
                                if (rotation != 0) {
                                    original = ImageRotation.rotate(raw, rotation);
                                } else {
                                    original = raw;
                                }
                                Bitmap scaled = original;
                                int w = scaled.getWidth();
                                int h = scaled.getHeight();
                                float divisor = (float) Math.max(w, h);
                                // Scale is the longer side divided by 512, raised to at least 1. A
                                // 2048x1536 image gives 4.0 and becomes 512x384. A 300x200 image
                                // gives about 0.59, raised to 1.0, so it keeps its size.
                                float scale = divisor / 512.0f;
                                if (scale < 1.0f) {
                                    scale = 1.0f;
                                }
                                int newW = (int) (((float) w) / scale);
                                // Each side is held at one pixel or more, so a very thin image
                                // cannot yield a zero dimension.
                                if (newW < 1) {
                                    newW = 1;
                                }
                                int newH = (int) (((float) h) / scale);
                                if (newH < 1) {
                                    newH = 1;
                                }
                                // Resizing happens only for reductions; images are never enlarged.
                                if (scale > 1.0f) {
                                    scaled = Bitmap.createScaledBitmap(scaled, newW, newH, true);
                                }
                                Intrinsics.checkNotNull(scaled);
                                // Creates images/outgoing on first use; if it cannot exist,
                                // opening the output stream throws and the outer catch drops the
                                // result.
                                File outDir = new File(context.getFilesDir(), "images/outgoing");
                                outDir.mkdirs();
                                File dest = new File(outDir, "img_" + System.currentTimeMillis() + ".jpg");
                                FileOutputStream fos = new FileOutputStream(dest);
                                try {
                                    scaled.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                                } catch (Throwable th) {
                                    Utils.closeFinally(fos, th);
                                    throw th;
                                }
                                fos.close();
                                // Intermediate bitmaps are recycled only when a newer one replaced
                                // them, so the bitmap just written is never recycled here.
                                if (original != raw) {
                                    try {
                                        raw.recycle();
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (scaled != original) {
                                    try {
                                        original.recycle();
                                    } catch (Exception ignored) {
                                    }
                                }
                                str = dest.getAbsolutePath();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The callback receives the saved absolute path only when a non-blank one was
                    // produced.
                    if (str != null && !StringsKt.isBlank(str)) {
                        ((Function1) captured).invoke(str);
                    }
                }
                return unit;
            case 10:
                // Reads x from the high 32 bits of the packed offset, divides it by the high 32
                // bits of the surface size and clamps to 0..1. For example, x 150 on size 300
                // gives 0.5, and x -20 gives 0.
                float floatValue = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) obj).packedValue >> 32)) / (int) (((Surface) (SurfaceState) target).size() >> 32), 0.0f, 1.0f);
                ((Function1) captured).invoke(Float.valueOf(floatValue));
                return unit;
            case 11:
                float[] values = (float[]) obj;
                // A null array leaves both the registry and the list unchanged.
                if (values != null) {
                    ConcurrentHashMap registry = SessionRegistry.registry;
                    String path = (String) target;
                    Intrinsics.checkNotNullParameter(path, "path");
                    // The array replaces any earlier registry entry for this path, and its values
                    // replace the list's whole contents.
                    SessionRegistry.registry.put(path, values);
                    MutableFloatList mutableFloatList = (MutableFloatList) captured;
                    mutableFloatList.clear();
                    mutableFloatList.addAll(ArraysKt.toList(values));
                }
                return unit;
            case 12:
                boolean granted = ((Boolean) obj).booleanValue();
                Controller controller = (Controller) target;
                // The controller's state is refreshed from a new snapshot before the grant result
                // is forwarded, so the callback sees the updated state.
                controller.state.setValue(controller.snapshot());
                ((Function1) captured).invoke(Boolean.valueOf(granted));
                return unit;
            case 13:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                Controller effectController = (Controller) target;
                Listener listener = (Listener) captured;
                // Installs the captured listener on the controller; a Disposer wrapping that
                // controller is returned as this effect's result.
                effectController.listener = listener;
                return new Disposer(11, effectController);
            // Every kind other than 0 to 13 ends here, passing the captured observer to the target
            // and returning both wrapped in a DisposableResult.
            default:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                y_2 lifecycle = (y_2) target;
                LifecycleEventObserver observer = (LifecycleEventObserver) captured;
                lifecycle.a(observer);
                return new DisposableResult(6, lifecycle, observer);
        }
    }
}
