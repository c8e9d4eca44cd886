/*
 * Reacts to a fragment-created event by calling the lifecycle delegate's onCreate with the event's
 * bundle, and it always passes null as the second argument.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class PermissionConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentCreatedEvent> {
    override fun accept(event: FragmentEvent.FragmentCreatedEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onCreate(event.bundle, null)
    }
}
