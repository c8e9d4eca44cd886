/*
 * On an activity-created event, marks the component active only when there is no saved bundle. It
 * then restores the saved-state registry from that bundle and passes the bundle to the lifecycle
 * delegate's onCreate.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivityCreatedEvent
import io.reactivex.functions.Consumer

internal class RestoreStateHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityCreatedEvent> {
    override fun accept(activityResultEvent: ActivityCreatedEvent) {
        subscriber.component.isActive = activityResultEvent.bundle == null
        subscriber.component.savedStateRegistry.restoreState(activityResultEvent.bundle)
        subscriber.component.lifecycleDelegate.onCreate(activityResultEvent.bundle, null)
    }
}
