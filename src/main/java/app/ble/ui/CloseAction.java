/*
 * Runs one change on a SessionController, then runs the follow-up callback next, and returns Unit.
 */
package app.ble.ui;

import app.ble.control.Mode;
import app.ble.control.SessionController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0<Object> {
    public final int variant;
    public final SessionController controller;
    public final Function0 next;

    public CloseAction(final SessionController controller, final Function0 next, final int variant) {
        this.variant = variant;
        this.controller = controller;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Variant 0 closes the controller and any other value sets Mode.DEFAULT. In both cases
        // next runs only after the controller call returns, so an exception there skips next, and
        // a null next throws after the controller has already changed.
        switch (this.variant) {
            default: {
                final SessionController controller = this.controller;
                controller.setMode(Mode.DEFAULT);
                this.next.invoke();
                return Unit.INSTANCE;
            }
            case 0: {
                this.controller.close();
                this.next.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
