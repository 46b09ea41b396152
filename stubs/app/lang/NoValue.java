// Stand-in for Kotlin's Unit under the name app.lang.NoValue: INSTANCE is kotlin.Unit.INSTANCE.
package app.lang;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
