/*
 * Set of event classes a subscriber listens for.
 */
package com.obdavex.di.cache

class EventJoin<T>(private val eventClasses: Array<out Class<out T>>) {

    companion object {
        fun <T> of(vararg eventClasses: Class<out T>) =
                EventJoin(eventClasses)
    }

    /**
     * Uses isAssignableFrom, so subclasses of a listed class also match. An empty set matches
     * nothing.
     */
    fun matches(clazz: Class<Any>) =
            eventClasses.any { it.isAssignableFrom(clazz) }
}
