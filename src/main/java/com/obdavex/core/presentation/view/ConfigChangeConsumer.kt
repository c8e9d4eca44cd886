/*
 * Reacts to a fragment-resumed event by calling onResume on the subscriber's lifecycle delegate,
 * without reading any of the event's fields.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class ConfigChangeConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentResumedEvent> {
    override fun accept(event: FragmentEvent.FragmentResumedEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onResume()
    }
}
