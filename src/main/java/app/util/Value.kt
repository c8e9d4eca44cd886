/*
 * Holds a property's previous and new value, as passed to CallbackObservableProperty callbacks.
 */
package app.util

data class Value<T>(val oldValue: T, val value: T)
