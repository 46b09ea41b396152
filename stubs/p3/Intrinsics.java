// Stand-in for Kotlin's Intrinsics under the name p3.Intrinsics: inherits checks.Intrinsics' static members.
package p3;

public final class Intrinsics extends checks.Intrinsics {
    private Intrinsics() {
    }
}
