/*
 * On an activity-destroyed event, disposes all of the subscriber's subscriptions first and only
 * then calls onDestroy on the component's lifecycle delegate.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivityDestroyedEvent
import io.reactivex.functions.Consumer

internal class DetachHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityDestroyedEvent> {
    override fun accept(activityDestroyedEvent: ActivityDestroyedEvent) {
        subscriber.disposeAll()
        subscriber.component.lifecycleDelegate.onDestroy()
    }
}
