/*
 * Compares two items by each sort in turn, moving on to the next sort only when the current one
 * ties.
 */
package com.obdavex.db.common

internal class SortComparator<T>(private val sorts: List<InnerDao.Sort<T>>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        var result = 0
        for (sort in sorts) {
            @Suppress("UNCHECKED_CAST")
            val first = sort.field.get(o1) as Comparable<Any>?
            @Suppress("UNCHECKED_CAST")
            val second = sort.field.get(o2) as Comparable<Any>?
            // null values go first
            result = when {
                // Two nulls tie; for example, null against 3 gives -1 when ascending.
                first == null -> if (second != null) -1 else 0
                second == null -> 1
                else -> first.compareTo(second)
            }
            when (sort.order) {
                InnerDao.SortOrder.ASCENDING -> Unit
                // Negating the result for descending also moves nulls to the end.
                InnerDao.SortOrder.DESCENDING -> result = -result
            }
            // For sorts on name and then age, items with equal names are ordered by age; an empty
            // sort list gives 0.
            if (result != 0) return result
        }
        return result
    }
}
