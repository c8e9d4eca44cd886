/*
 * Reacts to a fragment-started event by calling onStart on the subscriber's lifecycle delegate,
 * without reading any of the event's fields.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class BackPressConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentStartedEvent> {
    override fun accept(event: FragmentEvent.FragmentStartedEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onStart()
    }
}
