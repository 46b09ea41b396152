// Stand-in for Kotlin's FunctionReferenceImpl under the name p3.i: the real kotlin.jvm.internal.FunctionReferenceImpl
// (R8 reordered the constructor's arguments); b is the bound receiver.
package p3;

public abstract class i extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public i(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
