// Stand-in for Kotlin's Unit under the name b3.Unit: INSTANCE and instance are kotlin.Unit.INSTANCE.
package b3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
