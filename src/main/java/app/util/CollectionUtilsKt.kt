/*
 * Adds an element to a mutable list only when it is not null; null elements are dropped without
 * notice.
 */
package app.util

fun <T> MutableList<T>.addNotNull(element: T?) { if(element != null) add(element) }
