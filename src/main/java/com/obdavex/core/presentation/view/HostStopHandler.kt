/*
 * Turns each activity-paused event into an onPause call on the subscriber's component lifecycle
 * delegate; the event's contents are not read.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivityPausedEvent
import io.reactivex.functions.Consumer

internal class HostStopHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityPausedEvent> {
    override fun accept(activityPausedEvent: ActivityPausedEvent) {
        subscriber.component.lifecycleDelegate.onPause()
    }
}
