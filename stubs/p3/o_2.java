// Stand-in for Kotlin's PropertyReference0Impl under the name p3.o_2: the real
// kotlin.jvm.internal.PropertyReference0Impl; b is the bound receiver, b() is computeReflected().
package p3;

public abstract class o_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public final Object b;

    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.b = receiver;
    }

    public abstract kotlin.reflect.KCallable b();

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return b();
    }
}
