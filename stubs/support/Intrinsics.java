// Stand-in for Kotlin's Intrinsics under the name support.Intrinsics: inherits checks.Intrinsics' static members.
package support;

public final class Intrinsics extends checks.Intrinsics {
    private Intrinsics() {
    }
}
