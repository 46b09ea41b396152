// Stand-in for Kotlin's NoWhenBranchMatchedException under the name C2.UnmatchedBranchException: the real exception.
package C2;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
