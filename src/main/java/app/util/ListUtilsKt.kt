/*
 * emptyToNull turns an empty list into null. subList returns the view from the first occurrence of
 * the element, so for [a,b,c] at b it gives [b,c] when inclusive and [c] otherwise.
 */
package app.util

fun <T> List<T>?.emptyToNull() = if(this == null || isEmpty()) null else this

fun <T> List<T>.subList(element: T, inclusive: Boolean): List<T> {
    val index = indexOf(element)
    val startIndex = if(inclusive) index else index + 1
    return subList(startIndex, size)
}
