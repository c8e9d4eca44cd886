/*
 * Compares nullable Comparable values while treating null as absent. A pair containing null is
 * neither greater nor less, and max/min skip nulls entirely. For example, max(3, null, 7, 5) gives
 * 7. An empty or all-null argument list gives null. On ties the first occurrence is kept because
 * the comparisons are strict.
 */
package com.obdavex.utils

object ComparisonHelper {

    fun <T : Comparable<T>> isGreater(a: T?, b: T?): Boolean {
        return a != null && b != null && a > b
    }

    fun <T : Comparable<T>> isLess(a: T?, b: T?): Boolean {
        return a != null && b != null && a < b
    }

    fun <T : Comparable<T>> max(vararg values: T?): T? {
        var result: T? = null
        for (value in values) {
            if (value != null) {
                if (result == null || isGreater(value, result)) {
                    result = value
                }
            }
        }
        return result
    }

    fun <T : Comparable<T>> min(vararg values: T?): T? {
        var result: T? = null
        for (value in values) {
            if (value != null) {
                if (result == null || isLess(value, result)) {
                    result = value
                }
            }
        }
        return result
    }

}
