/*
 * Reacts to a fragment-paused event by calling onPause on the subscriber's lifecycle delegate,
 * without reading any of the event's fields.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class ReloadConsumer(private val owner: LifecycleComponent.FragmentBusSubscriber) :
    Consumer<FragmentEvent.FragmentPausedEvent> {
    override fun accept(event: FragmentEvent.FragmentPausedEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onPause()
    }
}
