// Stand-in for Kotlin's Iterable.joinTo under the name collectionutil.CollectionUtils: joinTruncated(items, buffer,
// transform, limit) joins one item per line, at most limit of them, then "...".
package collectionutil

object CollectionUtils {
    @JvmStatic
    fun <A : Appendable> joinTruncated(items: Iterable<Any?>, buffer: A, transform: (Any?) -> CharSequence, limit: Int): A =
        items.joinTo(buffer, separator = "\n", limit = limit, transform = transform)
}
