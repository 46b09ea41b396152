// Stand-in for Kotlin's Intrinsics under the name app.checks.Intrinsics: inherits checks.Intrinsics' static members.
package app.checks;

public final class Intrinsics extends checks.Intrinsics {
    private Intrinsics() {
    }
}
