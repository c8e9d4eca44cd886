package com.obdavex.analytics.appboy

// Adapts a Kotlin function to an Appboy event subscriber
internal class FunctionTrigger(private val function: (Any?) -> Unit) : com.appboy.c.c_2<Any?> {
    /**
     * Passes the value through as is, including null.
     */
    override fun trigger(o: Any?) = function.invoke(o)
}
