package com.obdavex.analytics

import kotlin.reflect.KClass

/**
 * Return whether the class of [provider] matches the array of classes
 *
 * Return true if [array] is empty otherwise return true
 * if [array] contains the class of [provider]
 */
object SoftMatcher {
    /**
     * Matches only the exact runtime class, so subclasses of listed classes do not match.
     */
    fun matches(
            array: Array<KClass<out AnalyticsProvider>>,
            provider: AnalyticsProvider
    ): Boolean = array.isEmpty() || array.contains(provider::class)
}
