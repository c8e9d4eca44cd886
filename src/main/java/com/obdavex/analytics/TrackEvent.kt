/*
 * Marks a proxied method or property accessor as an analytics event. The name may hold {param}
 * masks filled from ParamName arguments. An empty targetAnalytics matches every provider under
 * SOFT matching, and isEnabled false suppresses dispatch.
 */
package com.obdavex.analytics

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class TrackEvent(
        val name: String,
        val targetAnalytics: Array<KClass<out AnalyticsProvider>> = [],
        val isEnabled: Boolean = true
)
