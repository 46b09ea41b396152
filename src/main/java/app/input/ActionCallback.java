/*
 * Wraps several bound receivers as one-argument functions: the constructor hands receiver, owner,
 * name and signature to the base class, and invoke casts base field b to the type that kind
 * selects. Kind 0 queues a callback, 1 moves focus with FocusFinder, 2 handles a key event, 3 to 6
 * react to setup failure messages on MainActivity, 7 pushes new text into a TextInputModel, 8
 * reacts to an enabled flag, and any other kind forwards a Throwable. Kinds 1 and 2 return a
 * Boolean; the rest return Unit.INSTANCE when they finish normally. An argument of the wrong type
 * for the kind fails with a ClassCastException.
 */
package app.input;

import android.graphics.Rect;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import com.NakamaMesh.android.MainActivity;

import B.BatteryOptimizationManager;
import D1.BluetoothStatusManager;
import E0.LocationStatusManager;
import I.PermissionManager;
import O1.MainViewModel;
import app.permission.ui.BatteryOptimizationStatus;
import app.permission.ui.BluetoothStatus;
import app.permission.ui.LocationStatus;
import app.permission.ui.SetupStep;
import app.ble.ui.TextInputModel;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class ActionCallback extends p3.i implements Function1 {
    /**
     * Fixed at construction; picks the branch that invoke runs.
     */
    public final int kind;

    public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Rect rect = null;
        Object unit = Unit.INSTANCE;
        Object receiver = this.b;
        switch (kind) {
            case 0: {
                Function0 it = (Function0) obj;
                o.E_2 pending = ((E_2) receiver).x0;
                // The callback is passed to a only when f returns a negative number for it.
                if (pending.f(it) < 0) {
                    pending.a(it);
                }
                return unit;
            }
            case 1: {
                int direction = ((i0.d_2) obj).a;
                E_2 view = (E_2) receiver;
                boolean moved = false;
                // Directions 7 and 8 skip the search and return false.
                if (direction != 7 && direction != 8) {
                    // D turns the direction into the int that FocusFinder takes; a null result
                    // counts as an invalid direction and throws.
                    Number num = i0.f_2.D(direction);
                    if (num == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int androidDirection = num.intValue();
                    j0.c_2 focusedBounds = view.z();
                    // When z gives bounds, the search starts from that rectangle; otherwise it
                    // starts from the view's currently focused descendant.
                    if (focusedBounds != null) {
                        rect = k0.E_2.u(focusedBounds);
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    if (rect != null) {
                        View nextFromRect = focusFinder.findNextFocusFromRect(view, rect, androidDirection);
                        if (nextFromRect != null) {
                            // The result of z decides moved; when FocusFinder finds no view, moved
                            // stays false.
                            moved = i0.f_2.z(nextFromRect, androidDirection, rect);
                        } else {
                            moved = false;
                        }
                    } else {
                        View nextFocus = focusFinder.findNextFocus(view, view.findFocus(), androidDirection);
                        if (nextFocus != null) {
                            // rect is always null on this path, so z gets null bounds.
                            moved = i0.f_2.z(nextFocus, androidDirection, rect);
                        } else {
                            moved = false;
                        }
                    }
                }
                return moved;
            }
            case 2: {
                KeyEvent keyEvent = ((t0.b_2) obj).a;
                G.A0_2 input = (G.A0_2) receiver;
                input.getClass();
                R0.a_2 commit = null;
                // Only key-down events (action 0) whose Unicode character is not an ISO control
                // character can produce text to commit.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    G.S_2 deadKeys = input.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key: remember it and combine it with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        deadKeys.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar != null) {
                            deadKeys.a = null;
                            // getDeadChar returns 0 when the stored accent cannot combine with
                            // this character; that 0 becomes null and the plain character is used.
                            // The stored dead key is cleared either way, so it affects only the
                            // next character.
                            Integer combined = Integer.valueOf(KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar));
                            if (combined.intValue() == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes one char, or a surrogate pair for code points
                        // above 0xFFFF, and the string is wrapped with the value 1.
                        commit = new R0.a_2(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                K.b0_2 state = input.f;
                boolean editable = input.d;
                boolean handled = false;
                // A commit only applies when input.d is set; otherwise the key is reported
                // unhandled and no command lookup happens.
                if (commit != null) {
                    if (editable) {
                        input.a(CollectionsKt.listOf(commit));
                        state.a = null;
                        handled = true;
                    }
                } else if (t0.c_2.M(keyEvent) == 2) {
                    G.Y_2 command = input.j.a(keyEvent);
                    // A command whose a flag is set runs only when input.d is set; a null command
                    // leaves the key unhandled.
                    if (command != null && (!command.a || editable)) {
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        // consumed starts as true and is handed to the action, which may change
                        // it; its final value is what this branch returns.
                        consumed.element = true;
                        A.r_2 action = new A.r_2(command, input, consumed, 5);
                        G.N0_2 layoutResult = input.a.d();
                        R0.u_2 value = input.c;
                        R0.o_2 mapping = input.g;
                        K.J_2 buffer = new K.J_2(value, mapping, layoutResult, state);
                        // content is read from the buffer before the action runs.
                        M0.g_2 content = buffer.g;
                        action.invoke(buffer);
                        // k gets a new value only when buffer.f differs from value.b or content
                        // differs from value.a, so an unchanged buffer emits nothing.
                        if (!M0.K_2.a(buffer.f, value.b) || !kotlin.jvm.internal.Intrinsics.areEqual(content, value.a)) {
                            input.k.invoke(R0.u_2.a(value, content, buffer.f, 4));
                        }
                        G.V0 tracker = input.h;
                        if (tracker != null) {
                            // After any command runs, a non-null tracker gets e set, whether or
                            // not the buffer changed.
                            tracker.e = true;
                        }
                        handled = consumed.element;
                    }
                }
                return handled;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "p0");
                MainActivity mainActivity = (MainActivity) receiver;
                mainActivity.getClass();
                // Marks Bluetooth as off and reloads its status before picking the next setup step
                // from it and the message.
                Log.w("MainActivity", "Bluetooth disabled or failed: ".concat((String) obj));
                mainActivity.getViewModel().setBluetoothEnabled(false);
                MainViewModel state = mainActivity.getViewModel();
                BluetoothStatusManager bluetoothStatusManager = mainActivity.bluetoothStatusManager;
                // Reading a manager before it is assigned throws the Kotlin uninitialized-property
                // exception; the throw null after it is never reached.
                if (bluetoothStatusManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bluetoothStatusManager");
                    throw null;
                }
                state.setBluetoothStatus(bluetoothStatusManager.getStatus());
                // NOT_SUPPORTED ends setup on the error step with the message as the error text.
                if (mainActivity.getViewModel().getBluetoothStatus().getValue() == BluetoothStatus.NOT_SUPPORTED) {
                    mainActivity.getViewModel().setErrorMessage((String) obj);
                    mainActivity.getViewModel().setCurrentStep(SetupStep.ERROR);
                } else {
                    // The match on Permission is case-sensitive. If the message contains it and
                    // permissions are still missing, setup moves to the permission explanation
                    // flow and returns at once.
                    if (StringsKt.contains((String) obj, "Permission", false)) {
                        PermissionManager permissionManager = mainActivity.permissionManager;
                        if (permissionManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                            throw null;
                        }
                        if (permissionManager.hasMissingPermissions()) {
                            Log.d("MainActivity", "Bluetooth enable requires permissions, proceeding to permission explanation");
                            mainActivity.proceedToPermissionExplanation();
                            return unit;
                        }
                    }
                    // With no permission missing, a Permission message still shows the explanation
                    // step and any other message returns to the Bluetooth check; for example
                    // Permission denied with nothing missing lands on PERMISSION_EXPLANATION.
                    if (StringsKt.contains((String) obj, "Permission", false)) {
                        Log.d("MainActivity", "Bluetooth enable requires permissions, showing permission explanation");
                        mainActivity.getViewModel().setCurrentStep(SetupStep.PERMISSION_EXPLANATION);
                    } else {
                        mainActivity.getViewModel().setCurrentStep(SetupStep.BLUETOOTH_CHECK);
                    }
                }
                return unit;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "p0");
                MainActivity mainActivity = (MainActivity) receiver;
                mainActivity.getClass();
                // Same pattern as the Bluetooth branch without the permission check: NOT_AVAILABLE
                // leads to the error step, any other status back to the location check.
                Log.w("MainActivity", "Location services disabled or failed: ".concat((String) obj));
                mainActivity.getViewModel().setLocationEnabled(false);
                MainViewModel state = mainActivity.getViewModel();
                LocationStatusManager locationStatusManager = mainActivity.locationStatusManager;
                if (locationStatusManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locationStatusManager");
                    throw null;
                }
                state.setLocationStatus(locationStatusManager.getStatus());
                if (mainActivity.getViewModel().getLocationStatus().getValue() == LocationStatus.NOT_AVAILABLE) {
                    mainActivity.getViewModel().setErrorMessage((String) obj);
                    mainActivity.getViewModel().setCurrentStep(SetupStep.ERROR);
                } else {
                    mainActivity.getViewModel().setCurrentStep(SetupStep.LOCATION_CHECK);
                }
                return unit;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "p0");
                MainActivity mainActivity = (MainActivity) receiver;
                mainActivity.getClass();
                Log.w("MainActivity", "Battery optimization disable failed: ".concat((String) obj));
                mainActivity.getViewModel().setBatteryOptimizationDisabled(false);
                // The status becomes DISABLED when isOptimizationDisabled is true and ENABLED
                // otherwise, then setup returns to the battery step; an unassigned manager throws
                // as above.
                BatteryOptimizationManager batteryOptimizationManager = mainActivity.batteryOptimizationManager;
                if (batteryOptimizationManager != null) {
                    mainActivity.getViewModel().setBatteryOptimizationStatus(batteryOptimizationManager.isOptimizationDisabled() ? BatteryOptimizationStatus.DISABLED : BatteryOptimizationStatus.ENABLED);
                    mainActivity.getViewModel().setCurrentStep(SetupStep.BATTERY_OPTIMIZATION_CHECK);
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("batteryOptimizationManager");
                throw null;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "p0");
                // Handling of this message is left entirely to MainActivity.handleFailure.
                MainActivity.handleFailure((MainActivity) receiver, (String) obj);
                return unit;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "p0");
                TextInputModel model = (TextInputModel) receiver;
                model.getClass();
                // The same string updates textState, then goes to onTextChanged, then the
                // controller refreshes, in that order.
                model.textState.setText((String) obj);
                model.onTextChanged.invoke((String) obj);
                model.controller.refresh();
                return unit;
            }
            case 8: {
                boolean enabled = ((Boolean) obj).booleanValue();
                s.j_2 node = (s.j_2) receiver;
                // true only calls L0; false launches one coroutine per stored interaction when
                // source is set, then clears interactions and calls M0 even when source is null.
                if (enabled) {
                    node.L0();
                } else {
                    w.j_2 source = node.t;
                    o.A_2 interactions = node.E;
                    if (source != null) {
                        Object[] values = interactions.c;
                        long[] metadata = interactions.a;
                        // lastGroup is metadata.length - 2, so an array of fewer than two words is
                        // not scanned at all.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the hash table's control bytes and handle every occupied slot
                            while (true) {
                                long word = metadata[group];
                                // A group whose word gives the constant under this test has no
                                // slot to visit and is skipped whole.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before lastGroup read 8 slots; at lastGroup, ~0 is -1
                                    // and the shift gives 1, so 7. For group 2 with lastGroup 5,
                                    // ~(-3) is 2 and the shift gives 0, so 8.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // The low byte belongs to the current slot and a value
                                        // below 128 selects it; its value sits at group*8 + slot,
                                        // so group 1 slot 3 is values[11].
                                        if ((word & 0xffL) < 128L) {
                                            w.l_2 interaction = (w.l_2) values[(group << 3) + slot];
                                            // Each selected interaction gets its own coroutine,
                                            // launched on node.t0() with an s.e_2 block holding
                                            // node and that interaction.
                                            BuildersKt.launch(node.t0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new s.e_2(node, interaction, null));
                                        }
                                        word >>= 8;
                                    }
                                    // A group that read fewer than 8 slots is the last, so the
                                    // scan ends there.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The interactions are cleared only after every coroutine has been launched
                    // with its interaction.
                    interactions.a();
                    node.M0();
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 8 treats the argument as a Throwable and passes it to
                // l.
                Throwable error = (Throwable) obj;
                ((z3.Z_2) receiver).l(error);
                return unit;
            }
        }
    }
}
