// Stand-in for Kotlin's Function0 under the name callbacks.Callback0 (Kotlin callers only): the real () -> Any?.
package callbacks

typealias Callback0 = () -> Any?
