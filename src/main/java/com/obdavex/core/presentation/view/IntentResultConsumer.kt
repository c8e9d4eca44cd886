/*
 * Forwards each fragment activity-result event to the lifecycle delegate's onFragmentResult,
 * passing its request code, result code and data unchanged.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class IntentResultConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentActivityResultEvent> {
    override fun accept(event: FragmentEvent.FragmentActivityResultEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onFragmentResult(event.requestCode, event.resultCode, event.data)
    }
}
