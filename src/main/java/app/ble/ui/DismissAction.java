/*
 * Runs a dismissal on a SessionController and returns Unit, with the variant setting how much is
 * torn down.
 */
package app.ble.ui;

import app.ble.control.SessionController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Object> {
    public final int variant;
    public final SessionController controller;

    public DismissAction(final SessionController controller, final int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Variant 0 only calls dismiss. Any other value calls clear, dismiss and close in that
        // order, with close last.
        switch (this.variant) {
            default: {
                final SessionController controller = this.controller;
                controller.clear();
                controller.dismiss();
                controller.close();
                return Unit.INSTANCE;
            }
            case 0: {
                this.controller.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
