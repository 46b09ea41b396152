// Stand-in for Kotlin's Function2 under the name callbacks.Callback2 (Kotlin callers only): the real (Any?, Any?) -> Any?.
package callbacks

typealias Callback2 = (Any?, Any?) -> Any?
