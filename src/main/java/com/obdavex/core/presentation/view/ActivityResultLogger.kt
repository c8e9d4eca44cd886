/*
 * Writes one debug log line per activity-result event, using a tag derived from the subscriber and
 * naming the event's activity along with the event itself.
 */
package com.obdavex.core.presentation.view

import app.util.getLogTag
import com.obdavex.di.activityresult.ActivityEvent.ActivityResultEvent
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class ActivityResultLogger(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<ActivityResultEvent> {
    override fun accept(activityResultEvent: ActivityResultEvent) {
        val logTag = subscriber.getLogTag()
        AppLogger.debug(logTag, "activity = " + activityResultEvent.activity + ", onActivityResult: " + activityResultEvent)
    }
}
