// Stand-in for Kotlin's Intrinsics under the name app.checks.NullChecks: inherits checks.Intrinsics' static members.
package app.checks;

public final class NullChecks extends checks.Intrinsics {
    private NullChecks() {
    }
}
