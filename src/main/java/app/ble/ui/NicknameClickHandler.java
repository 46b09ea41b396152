/*
 * Turns a tap position into a nickname callback. It reads the current layout snapshot from
 * layoutResult, gets an index from snapshot.b.g using the position's a value, and queries text for
 * "nickname_click" annotations at that index. When one exists, it hands the first annotation's a
 * value to onClick. All three variants run identical code, and PointerHandler builds one per
 * variant alongside a ClickHandler.
 */
package app.ble.ui;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class NicknameClickHandler implements Function1 {
    public final int variant;
    public final M0.g_2 text;
    public final Function1 onClick;
    public final r0.a_2 haptics;
    /**
     * Read on every call rather than once at construction, so each tap uses whatever value is
     * current. A null value makes the tap do nothing.
     */
    public final R.Y_2 layoutResult;

    public NicknameClickHandler(final M0.g_2 text, final Function1 onClick, final r0.a_2 haptics, final R.Y_2 layoutResult, final int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.haptics = haptics;
        this.layoutResult = layoutResult;
    }

    @Override
    public final Object invoke(final Object o) {
        final j0.b_2 position = (j0.b_2) o;
        switch (this.variant) {
            default: {
                final M0.I_2 snapshot = (M0.I_2) this.layoutResult.getValue();
                if (snapshot != null) {
                    final long n = position.a;
                    final int index = snapshot.b.g(n);
                    // The index is passed as both the start and the end of the query. If several
                    // annotations come back, only the first one's a value reaches onClick.
                    final List annotations = this.text.b(index, index, "nickname_click");
                    // This check keeps CollectionsKt.first from throwing NoSuchElementException on
                    // an empty list.
                    if (!annotations.isEmpty()) {
                        final Function1 onClick = this.onClick;
                        // haptics.a(9) runs only when annotations were found and onClick is set,
                        // and always before onClick. With no annotations, neither runs.
                        if (onClick != null) {
                            this.haptics.a(9);
                            onClick.invoke(((M0.e_2) CollectionsKt.first(annotations)).a);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 1 and 0 repeat the default branch line for line, so an edit must be applied to
            // all three.
            case 1: {
                final M0.I_2 snapshot2 = (M0.I_2) this.layoutResult.getValue();
                if (snapshot2 != null) {
                    final long n2 = position.a;
                    final int index2 = snapshot2.b.g(n2);
                    final List annotations2 = this.text.b(index2, index2, "nickname_click");
                    if (!annotations2.isEmpty()) {
                        final Function1 onClick2 = this.onClick;
                        if (onClick2 != null) {
                            this.haptics.a(9);
                            onClick2.invoke(((M0.e_2) CollectionsKt.first(annotations2)).a);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final M0.I_2 snapshot3 = (M0.I_2) this.layoutResult.getValue();
                if (snapshot3 != null) {
                    final long n3 = position.a;
                    final int index3 = snapshot3.b.g(n3);
                    final List annotations3 = this.text.b(index3, index3, "nickname_click");
                    if (!annotations3.isEmpty()) {
                        final Function1 onClick3 = this.onClick;
                        if (onClick3 != null) {
                            this.haptics.a(9);
                            onClick3.invoke(((M0.e_2) CollectionsKt.first(annotations3)).a);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
