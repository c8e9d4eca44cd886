/*
 * Reacts to a fragment-stopped event by calling onStop on the subscriber's lifecycle delegate,
 * without reading any of the event's fields.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class DestroyConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentStoppedEvent> {
    override fun accept(event: FragmentEvent.FragmentStoppedEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onStop()
    }
}
