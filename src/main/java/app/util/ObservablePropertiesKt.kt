/*
 * Builds a property delegate that calls doAfter with the old and new values whenever the value
 * actually changes.
 */
package app.util

import kotlin.properties.ReadWriteProperty

fun <T> observable(initialValue: T, doAfter: (Value<T>) -> Unit): ReadWriteProperty<Any?, T> = CallbackObservableProperty(doAfter, initialValue)
