// Stand-in for Kotlin's Triple under the name b3.l_2, read by R8's code as the fields a, b and c.
package b3;

public final class l_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public l_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
