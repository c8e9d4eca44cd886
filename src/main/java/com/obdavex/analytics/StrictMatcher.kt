package com.obdavex.analytics

import kotlin.reflect.KClass

/**
 * return whether [array] contains the class of [provider]
 */
object StrictMatcher {
    /**
     * An empty array matches no provider at all.
     */
    fun matches(
            array: Array<KClass<out AnalyticsProvider>>,
            provider: AnalyticsProvider
    ): Boolean = array.contains(provider::class)
}
