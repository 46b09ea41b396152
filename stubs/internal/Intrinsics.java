// Stand-in for Kotlin's Intrinsics under the name internal.Intrinsics: inherits checks.Intrinsics' static members.
package internal;

public final class Intrinsics extends checks.Intrinsics {
    private Intrinsics() {
    }
}
