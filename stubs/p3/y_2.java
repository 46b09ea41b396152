// Stand-in for Kotlin's Reflection under the name p3.y_2: a is its ReflectionFactory.
package p3;

public final class y_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private y_2() {
    }
}
