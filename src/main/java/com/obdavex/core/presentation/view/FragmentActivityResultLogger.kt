/*
 * Writes one debug log line for each fragment activity-result event, tagged with the subscriber's
 * log tag, and changes no state.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import com.obdavex.utils.AppLogger
import app.util.getLogTag
import io.reactivex.functions.Consumer

internal class FragmentActivityResultLogger(private val owner: LifecycleComponent.FragmentBusSubscriber) :
    Consumer<FragmentEvent.FragmentActivityResultEvent> {
    override fun accept(event: FragmentEvent.FragmentActivityResultEvent) {
        // The message carries both the event's fragment and the event's full string form.
        AppLogger.debug(owner.getLogTag(), "fragment = ${event.fragment}, onActivityResult: $event")
    }
}
