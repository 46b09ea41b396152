// Stand-in for Kotlin's Unit under the name b3.q_2: the field a is kotlin.Unit.INSTANCE.
package b3;

public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {
    }
}
