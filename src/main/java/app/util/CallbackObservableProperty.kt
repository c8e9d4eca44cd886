/*
 * A delegated property that passes each real change to a callback as a Value holding the old and
 * new values.
 */
package app.util

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CallbackObservableProperty<T>(
        private val callback: (Value<T>) -> Unit,
        private val initialValue: T
) : ObservableProperty<T>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        super.afterChange(property, oldValue, newValue)
        callback(Value(oldValue, newValue))
    }

    /**
     * Returning false for equal values makes the delegate skip both the store and afterChange, so
     * assigning the same value fires no callback.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = oldValue != newValue
}
