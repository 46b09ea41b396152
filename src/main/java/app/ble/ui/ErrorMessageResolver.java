/*
 * Acts as a one-argument callback in two roles chosen by variant. With variant 0 it takes a path,
 * sets the errors state to false, launches a PathJob for it on TaskScope.scope, and then calls the
 * Function3 held in labels with the values of fallbacks and kindState and the path. With variant 1
 * or any other value it turns a key into display text, using kindState's ordinal to choose between
 * a mapping lookup (1) and a direct label lookup (2).
 */
package app.ble.ui;

import app.ble.core.PathTask;
import app.ble.keys.KeyKind;
import app.ble.keys.KeyMapping;
import app.ble.tasks.PathJob;
import app.ble.tasks.TaskScope;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class ErrorMessageResolver implements Function1 {
    public final int variant;
    /**
     * What the four state holders contain depends on the variant. In the key branches labels and
     * fallbacks hold maps and errors holds a list of KeyMapping, while in the path branch labels
     * holds a Function3 and errors receives a Boolean.
     */
    public final R.Y_2 labels;
    public final R.Y_2 fallbacks;
    public final R.Y_2 kindState;
    public final R.Y_2 errors;

    public ErrorMessageResolver(final R.Y_2 labels, final R.Y_2 fallbacks, final R.Y_2 kindState, final R.Y_2 errors, final int variant) {
        this.variant = variant;
        this.labels = labels;
        this.fallbacks = fallbacks;
        this.kindState = kindState;
        this.errors = errors;
    }

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        String s = (String) o;
        KeyMapping found = null;
        switch (variant) {
            default: {
                // A null key is rejected here, before any state is read.
                Intrinsics.checkNotNullParameter(s, "key");
                // Ordinals other than 1 and 2 skip both lookups, so the key comes back unchanged.
                final int ordinal = ((KeyKind) this.kindState.getValue()).ordinal();
                if (ordinal == 1) {
                    // Resolve the key through the mapping list first, then the fallback map
                    final Iterator iterator = ((List) this.errors.getValue()).iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        // The first mapping whose key equals the input wins and later duplicates
                        // are never examined. A match whose target is null is treated like no
                        // match, so the fallbacks map is consulted.
                        if (Intrinsics.areEqual(((KeyMapping) next).key, s)) {
                            found = (KeyMapping) next;
                            break;
                        }
                    }
                    String target;
                    if (found == null || (target = found.target) == null) {
                        target = (String) ((Map) this.fallbacks.getValue()).get(s);
                    }
                    // If neither source yields a target, the key is returned as is. Example: key
                    // "k1" mapped to target "abcdef99" with label "Pump" gives the middle argument
                    // "Pump (abcdef)"; with a missing or blank label it is just "abcdef".
                    if (target != null) {
                        final String label = (String) ((Map) this.labels.getValue()).get(target);
                        final String shortened = StringsKt.take(target, 6);
                        // The label is used only when it is non-null and StringsKt.isBlank(label) is false.
                        // Otherwise only the StringsKt.take(target, 6) result follows the key.
                        s = B.t_2.o(TextBuilders.builder(s, " ("), label != null && !StringsKt.isBlank(label) ? label + " (" + shortened + ")" : shortened, ')');
                    }
                    return s;
                }
                if (ordinal == 2) {
                    final String label = (String) ((Map) this.labels.getValue()).get(s);
                    // Here the key itself is replaced by StringsKt.take(s, 6). With label "Pump" and
                    // result "ab12cd", the string becomes "Pump (ab12cd)".
                    s = StringsKt.take(s, 6);
                    if (label != null && !StringsKt.isBlank(label)) {
                        s = label + " (" + s + ")";
                    }
                }
                // For ordinal 2 with no usable label, the result is only the shortened key, so
                // "abc" stays "abc" and "abcdefgh" becomes "abcdef".
                return s;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(s, "path");
                this.errors.setValue(Boolean.FALSE);
                // launch returns without waiting for the job, so the Function3 below is called
                // while the PathJob may still be running.
                final PathTask task = new PathTask(s, 1);
                final PathJob job = new PathJob(task, s, null);
                BuildersKt.launch(TaskScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                ((Function3) this.labels.getValue()).invoke(this.fallbacks.getValue(), this.kindState.getValue(), s);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same key formatting as the default branch, step for step, so the two must be
                // changed together.
                Intrinsics.checkNotNullParameter(s, "key");
                final int ordinal = ((KeyKind) this.kindState.getValue()).ordinal();
                if (ordinal == 1) {
                    final Iterator iterator = ((List) this.errors.getValue()).iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (Intrinsics.areEqual(((KeyMapping) next).key, s)) {
                            found = (KeyMapping) next;
                            break;
                        }
                    }
                    String target;
                    if (found == null || (target = found.target) == null) {
                        target = (String) ((Map) this.fallbacks.getValue()).get(s);
                    }
                    if (target != null) {
                        final String label = (String) ((Map) this.labels.getValue()).get(target);
                        final String shortened = StringsKt.take(target, 6);
                        s = B.t_2.o(TextBuilders.builder(s, " ("), label != null && !StringsKt.isBlank(label) ? label + " (" + shortened + ")" : shortened, ')');
                    }
                    return s;
                }
                if (ordinal == 2) {
                    final String label = (String) ((Map) this.labels.getValue()).get(s);
                    s = StringsKt.take(s, 6);
                    if (label != null && !StringsKt.isBlank(label)) {
                        s = label + " (" + s + ")";
                    }
                }
                return s;
            }
        }
    }
}
