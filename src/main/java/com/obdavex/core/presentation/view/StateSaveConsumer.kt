/*
 * On a save-instance-state event, hands the event's bundle first to the saved-state registry's
 * saveState and then to the delegate's onSaveInstanceState, with null as the second argument.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class StateSaveConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentSaveInstanceStateEvent> {
    override fun accept(event: FragmentEvent.FragmentSaveInstanceStateEvent) {
        owner.lifecycleComponent.savedStateRegistry.saveState(event.bundle)
        owner.lifecycleComponent.lifecycleDelegate.onSaveInstanceState(event.bundle, null)
    }
}
