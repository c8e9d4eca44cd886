/*
 * Turns each activity-started event into an onStart call on the subscriber's component lifecycle
 * delegate; the event's contents are not read.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivityStartedEvent
import io.reactivex.functions.Consumer

internal class HostPauseHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityStartedEvent> {
    override fun accept(activityStartedEvent: ActivityStartedEvent) {
        subscriber.component.lifecycleDelegate.onStart()
    }
}
