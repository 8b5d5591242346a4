/*
 * Walks the list once in order and keeps its order; a null list yields an empty result rather than
 * null, so callers never need a null check.
 */
package extensions

/**
 * List helpers of the inspection modules. filterList keeps the items the predicate accepts, in a
 * new list (the module's lists are replaced by it). Written from its callers.
 */
object CursorCloseKt {

    @JvmStatic
    fun <T> filterList(list: List<T>?, keep: (T) -> Boolean): ArrayList<T> {
        val result = ArrayList<T>()
        list?.forEach { if (keep(it)) result.add(it) }
        return result
    }
}
