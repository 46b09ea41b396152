/*
 * Holds a coroutine context as a chain: each link keeps its newest element in element and
 * everything older in left. Lookups walk the chain leftward, fold runs from the oldest element to
 * the newest, and minusKey rebuilds only the links in front of a removed element. Adding a context
 * replaces any element with the same key and puts the new one at the head.
 */
package coroutine.context

import java.io.Serializable
import coroutine.context.EmptyCoroutineContext.INSTANCE as EmptyCoroutineContext
import o3.e_2

class CombinedContext(val element : Element, val left : CoroutineContext) : CoroutineContext, Serializable {
    override fun get(key : Key) : Element? {
        // The loop walks the chain iteratively, so a long chain adds no recursion depth.
        var cur = this

        while (true) {
            val e = cur.element[key]
            if (e != null) {
                return e
            }

            val next = cur.left

            if (next is CombinedContext) {
                cur = next
            } else {
                // Once left is not a CombinedContext, its own get ends the search.
                return next[key]
            }
        }
    }

    override fun fold(initial : Any?, operation : e_2<Any?, Any?, Any?>) : Any? {
        // Left is folded first; for a chain holding A then B it computes op(op(initial, A), B).
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key : Key) : CoroutineContext {
        // Check if has the required element
        if (element[key] != null) {
            // Only this link matched, so the older chain is returned whole.
            return left
        }

        // Remove element on left-side recursively
        val reduced = left.minusKey(key)

        // Check if we need to remove this element as well
        if (reduced === left) {
            // element remains
            return this
        }
        // Otherwise, check for single-element remains
        return when {
            reduced === EmptyCoroutineContext -> element
            else -> CombinedContext(element, reduced)
        }
    }

    override fun plus(context : CoroutineContext) : CoroutineContext {
        if (context === EmptyCoroutineContext) {
            return this
        }

        // Each element that context folds over is removed by key from the accumulated chain and
        // then placed at the head. For example, adding B' with B's key to CombinedContext(B, A)
        // reduces the chain to A, giving CombinedContext(B', A).
        return context.fold(this) { acc, element ->
            val removed = (acc as CoroutineContext).minusKey((element as Element).key)

            when {
                removed === EmptyCoroutineContext -> element
                else -> CombinedContext(element, removed)
            }
        } as CoroutineContext
    }

    override fun toString() : String {
        // An empty accumulator marks the first element, so no comma is put before it.
        return "[" + fold("") { acc, element ->
            if ((acc as String).isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) {
            return true
        }

        if (other !is CombinedContext) {
            return false
        }

        // Equal counts, plus every element here being found in other under its key, means both
        // hold the same elements in any order.
        if (other.size() != this.size()) {
            return false
        }

        var cur = this

        while (true) {
            if (other[cur.element.key] != cur.element) {
                return false
            }

            val next = cur.left

            if (next !is CombinedContext) {
                // The leftmost link is taken to be a single Element and checked the same way.
                return other[(next as Element).key] == next
            }

            cur = next
        }
    }

    private fun size() : Int {
        var cur = this
        var size = 1

        while (true) {
            val next = cur.left

            if (next !is CombinedContext) {
                return size
            }

            cur = next
            size++
        }
    }

    /**
     * The hash is a sum along the chain, so it ignores order, as equals does.
     */
    override fun hashCode() : Int = element.hashCode() + left.hashCode()
}
