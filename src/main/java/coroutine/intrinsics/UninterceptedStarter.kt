package coroutine.intrinsics

import kotlin.coroutines.Continuation
import coroutine.internal.RestrictedContinuationImpl

// Runs the block once on the first resume, then hands back the result it suspended with.
class UninterceptedStarter(
    completion : Continuation<Any?>,
    val receiver : Continuation<Any?>,
    val block : (Continuation<Any?>, Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 means not started, 1 means the block has run, and 2 means done. Any later resume throws.
     */
    var label = 0

    override fun invokeSuspend(result : Result<Any?>) : Any? {
        when (label) {
            0 -> {
                label = 1
                // Rethrows when started with a failure
                result.getOrThrow()
                // The block gets this as its continuation, so a resume after suspending re-enters
                // at label 1.
                return block(receiver, this)
            }
            1 -> {
                label = 2
                // The block suspended; this is its final result
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
