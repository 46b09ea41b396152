// Stand-in for Kotlin's PropertyReference0Impl under the name p3.o_2: the real
// kotlin.jvm.internal.PropertyReference0Impl; b is the bound receiver, b() is computeReflected().
package p3;

public abstract class o_2 extends kotlin.jvm.internal.PropertyReference0Impl implements v3.a_2 {
    public final Object b;

    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.b = receiver;
    }

    public abstract v3.a_2 b();

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return b();
    }
}
