package app.input;

public final class PropertyValueSupplier extends p3.o_2 implements v3.c_2 {
    public final int kind;

    public PropertyValueSupplier(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Both accessors return the same value as get().
        return get();
    }

    @Override
    public final kotlin.reflect.KCallable b() {
        p3.y_2.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object receiver = this.b;
        // kind selects which receiver type is read; a receiver of another type throws
        // ClassCastException.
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
