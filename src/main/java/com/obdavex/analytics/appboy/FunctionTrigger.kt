package com.obdavex.analytics.appboy

// Adapts a Kotlin function to an Appboy event subscriber
internal class FunctionTrigger<T>(private val function: (T) -> Unit) : com.appboy.events.IEventSubscriber<T> {
    /**
     * Passes the value through as is, including null.
     */
    override fun trigger(o: T) = function.invoke(o)
}
