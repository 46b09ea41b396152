// Stand-in for Kotlin's listOf(vararg) and listOf(element) under the name helpers.ListUtils (Kotlin callers).
package helpers

object ListUtils {
    @JvmStatic
    fun <T> listOfArray(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> singleList(element: T): List<T> = listOf(element)
}
