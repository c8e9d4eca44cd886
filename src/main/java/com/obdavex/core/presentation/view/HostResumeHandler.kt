/*
 * Turns each activity-resumed event into an onResume call on the subscriber's component lifecycle
 * delegate; the event's contents are not read.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivityResumedEvent
import io.reactivex.functions.Consumer

internal class HostResumeHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityResumedEvent> {
    override fun accept(activityResumedEvent: ActivityResumedEvent) {
        subscriber.component.lifecycleDelegate.onResume()
    }
}
