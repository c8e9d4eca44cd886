/*
 * Event that a handler can take once, so that only the first claimer acts on it.
 */
package com.obdavex.di.cache

open class ConsumableEvent : Event {

    private var claimed: Boolean = false

    /**
     * The first call returns true and sets the flag, and every later call returns false.
     */
    fun claim(): Boolean {
        return if (claimed) false else {
            claimed = true
            true
        }
    }

}
