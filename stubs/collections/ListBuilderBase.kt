// Stand-in for Kotlin's ListBuilder base under the name collections.ListBuilderBase (Kotlin callers): the real
// kotlin.collections.AbstractMutableList, which ListBuilder extends.
package collections

typealias ListBuilderBase<E> = AbstractMutableList<E>
