/*
 * Acts as a zero-argument property reference bound to a receiver: invoke returns get, and get
 * reads what kind selects, the layout direction for 0, getValue for 1 and field l for any other
 * kind. computeReflected gives Kotlin reflection a property0 view of it.
 */
package app.input;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public final class PropertyValueSupplier extends PropertyReference0Impl {
    public final int kind;

    public PropertyValueSupplier(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    protected final KCallable computeReflected() {
        return Reflection.property0(this);
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return ((E_2) receiver).getLayoutDirection_2();
            case 1:
                return ((R.Y_2) receiver).getValue();
            default:
                return ((i0.j_2) receiver).l;
        }
    }
}
