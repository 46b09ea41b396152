// Stand-in for Kotlin's Unit under the name results.Unit: INSTANCE is kotlin.Unit.INSTANCE.
package results;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
