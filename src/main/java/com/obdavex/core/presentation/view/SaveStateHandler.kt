/*
 * On a save-instance-state event, writes the saved-state registry into the event's bundle. It then
 * passes that same bundle to the lifecycle delegate's onSaveInstanceState, with null as the second
 * argument.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivitySaveInstanceStateEvent
import io.reactivex.functions.Consumer

internal class SaveStateHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivitySaveInstanceStateEvent> {
    override fun accept(activitySaveInstanceStateEvent: ActivitySaveInstanceStateEvent) {
        subscriber.component.savedStateRegistry.saveState(activitySaveInstanceStateEvent.bundle)
        subscriber.component.lifecycleDelegate.onSaveInstanceState(activitySaveInstanceStateEvent.bundle, null)
    }
}
