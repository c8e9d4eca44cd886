/*
 * Reacts to an activity-stopped event by calling onStop on the activity subscriber's lifecycle
 * delegate, without reading any of the event's fields.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Consumer

internal class LifecycleEventConsumer(
    private val owner: LifecycleComponent.ActivityBusSubscriber
) : Consumer<ActivityEvent.ActivityStoppedEvent> {
    override fun accept(event: ActivityEvent.ActivityStoppedEvent) {
        owner.component.lifecycleDelegate.onStop()
    }
}
