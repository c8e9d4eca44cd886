/*
 * Builds CrossActivitySubscription instances that all share the one injected event bus.
 */
package com.obdavex.presenters.common.state

import android.app.Activity
import com.obdavex.BaseActivity
import com.obdavex.di.cache.EventBus
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

class CrossActivitySubscriptionFactoryImpl(
    private val rxBus: EventBus
) : CrossActivitySubscriptionFactory {

    override fun createSubscription(
        disabledActivities: Set<KClass<out Activity>>,
        disposableFunction: (BaseActivity) -> Disposable
    ): CrossActivitySubscription {
        // The subscription compares events against Java Class objects, so each KClass is mapped
        // through .java; duplicates collapse in the set.
        val javaClassesActivities = disabledActivities.map { it.java }.toSet()
        return CrossActivitySubscription(rxBus, javaClassesActivities, disposableFunction)
    }
}
