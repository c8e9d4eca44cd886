/*
 * Forwards each activity-result event to the subscriber's component lifecycle delegate, passing
 * the request code, result code and data unchanged.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.ActivityResultEvent
import io.reactivex.functions.Consumer

internal class ActivityResultHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityResultEvent> {
    override fun accept(activityResultEvent: ActivityResultEvent) {
        subscriber.component.lifecycleDelegate.onActivityResult(activityResultEvent.requestCode, activityResultEvent.resultCode, activityResultEvent.data)
    }
}
