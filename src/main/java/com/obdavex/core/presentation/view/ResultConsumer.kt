/*
 * Before a fragment is created, sets isActive to true only when there is no saved bundle, then
 * hands that bundle, which may be null, to the saved-state registry.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class ResultConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentPreCreatedEvent> {
    override fun accept(event: FragmentEvent.FragmentPreCreatedEvent) {
        owner.lifecycleComponent.isActive = event.bundle == null
        owner.lifecycleComponent.savedStateRegistry.restoreState(event.bundle)
    }
}
