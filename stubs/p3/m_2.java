// Stand-in for Kotlin's Lambda base under the name p3.m_2: the real kotlin.jvm.internal.Lambda(arity).
package p3;

public abstract class m_2 extends kotlin.jvm.internal.Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
