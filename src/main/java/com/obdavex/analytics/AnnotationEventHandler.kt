/*
 * Turns calls on a proxied interface into analytics events by reading the TrackEvent annotation on
 * the invoked method. invoke asks the chosen MatchStrategy whether the event targets this
 * handler's provider, then dispatchEvent builds the event name and parameter list from the
 * parameter annotations and hands them to the EventDispatcher. onInvoke feeds ProxyCallback calls
 * into the same path, so the class serves as either a callback or a plain InvocationHandler.
 * Strict mode turns an unannotated method or a missing name mask into an exception instead of
 * skipping it.
 */
package com.obdavex.analytics

import com.obdavex.utils.ErrorLogger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass

class AnnotationEventHandler(
        private val targetAnalyticsMatchStrategy: MatchStrategy = MatchStrategy.SOFT,
        private val strictMode: Boolean,
        private val analyticsProvider: AnalyticsProvider,
        private val eventDispatcher: EventDispatcher

) : ProxyCallback, InvocationHandler {

    override fun onInvoke(proxy: Any, method: Method, args: Array<out Any?>) {
        invoke(proxy, method, args)
    }

    interface EventDispatcher {
        @JvmSuppressWildcards
        fun dispatch(eventName: String, params: List<Pair<String?, Any?>>)
    }

    @Throws(Throwable::class)
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {

        val annotation = method.getAnnotation(TrackEvent::class.java)
        if (annotation != null) {
            if (targetAnalyticsMatchStrategy.matches(annotation.targetAnalytics, analyticsProvider)) {
                // A proxied method with no arguments receives null args from reflection, so an
                // empty array stands in for it here.
                dispatchEvent(annotation, method, args ?: emptyArray<Any?>())
            }
        } else {
            if (strictMode) {
                throw UnsupportedOperationException("method \"${method.name}\" doesn't have any supported annotation")
            }
        }
        return null
    }

    private fun normalizeEventName(eventName: String): String {
        // Example: filling "open_{id}_screen" with an empty value gives "open__screen", which
        // becomes "open_screen".
        return eventName.replace("__", "_")
    }

    private fun dispatchEvent(trackEvent: TrackEvent, method: Method, args: Array<out Any?>) {
        var eventName = trackEvent.name
        val parameterAnnotations = method.parameterAnnotations
        val params: MutableList<Pair<String?, Any?>> = mutableListOf()
        // Parameters are visited in declaration order, and parameterAnnotations has one entry per
        // parameter, so paramIndex also indexes args.
        parameterAnnotations.indices.forEach { paramIndex ->
            val annotations = parameterAnnotations[paramIndex]
            var valueAdded = false
            annotations.forEach { annotation ->
                when (annotation) {
                    is EventParam -> {
                        params.add(annotation.name to args[paramIndex])
                        valueAdded = true
                    }
                    is ParamName -> {
                        val paramName = annotation.value
                        if (!eventName.contains("{$paramName}")) {
                            if (strictMode) {
                                throw IllegalArgumentException("Event name doesn't contain mask")
                            }
                        }
                        // The argument is inserted through a string template, so a null argument
                        // becomes the text null in the event name.
                        eventName = eventName.replace("{$paramName}", "${args[paramIndex]}", ignoreCase = true)
                        eventName = normalizeEventName(eventName)
                    }
                }

            }
            // Every parameter without EventParam still adds an entry with a null name.
            // EventParamsMapper.toMap keeps such entries only when the value is a NestedMapSource.
            if (!valueAdded) {
                params.add(null to args[paramIndex])
            }
        }
        // When isEnabled is false, the name and parameters are still built, so strict-mode checks
        // still throw. Only exceptions from the dispatcher are caught and logged.
        try {
            if (trackEvent.isEnabled) {
                eventDispatcher.dispatch(eventName, params)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }


    /**
     * SOFT accepts any provider when targetAnalytics is empty. STRICT requires the provider's
     * exact class to be listed. With the default empty array, an event fires for every provider
     * under SOFT and for none under STRICT.
     */
    enum class MatchStrategy {
        SOFT {
            override fun matches(array: Array<KClass<out AnalyticsProvider>>, provider: AnalyticsProvider): Boolean {
                return SoftMatcher.matches(array, provider)
            }
        },

        STRICT {
            override fun matches(array: Array<KClass<out AnalyticsProvider>>, provider: AnalyticsProvider): Boolean {
                return StrictMatcher.matches(array, provider)
            }
        };

        abstract fun matches(
                array: Array<KClass<out AnalyticsProvider>>,
                provider: AnalyticsProvider
        ): Boolean
    }

}
