// Stand-in for Kotlin's Ref.ObjectRef under the name refs.ObjectHolder (Kotlin callers): the real class.
package refs

typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>
