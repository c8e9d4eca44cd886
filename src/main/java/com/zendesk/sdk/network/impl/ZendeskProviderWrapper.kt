/*
 * Forwards calls on one provider to the real object by reflection, replacing callback arguments
 * with ZendeskCallbackWrapper instances so their errors reach the tracker, while calls without
 * arguments pass straight through.
 */
package com.zendesk.sdk.network.impl

import com.obdavex.analytics.tracking.PerformanceTracker
import com.zendesk.service.ZendeskCallback
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal class ZendeskProviderWrapper(
    private val original: Any,
    private val performanceTracker: PerformanceTracker
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        return if (args != null) {
            // Declared parameter types let a null argument in a ZendeskCallback slot still match.
            // For example, args (id, null) become (id, a wrapper with no inner callback), so
            // errors are tracked even when the caller passed no callback.
            val argsType = method.parameterTypes
            val wrappedArgs = args
                .mapIndexed { index, arg ->
                    // Callbacks are wrapped so that errors get reported to the performance tracker
                    if (arg is ZendeskCallback<*> || argsType[index] == ZendeskCallback::class.java) {
                        ZendeskCallbackWrapper(arg as? ZendeskCallback<Any>, performanceTracker)
                    } else {
                        arg
                    }
                }.toTypedArray()

            method.call(*wrappedArgs)
        } else {
            method.call()
        }
    }

    // The target's own exception reaches the caller, not reflection's wrapper of it.
    private fun Method.call(vararg args: Any?): Any? = try {
        invoke(original, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}
