/*
 * On a fragment-destroyed event, calls the subscriber's disposeAll first and only then calls
 * onDestroy on its lifecycle delegate.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class StopConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentDestroyedEvent> {
    override fun accept(event: FragmentEvent.FragmentDestroyedEvent) {
        owner.disposeAll()
        owner.lifecycleComponent.lifecycleDelegate.onDestroy()
    }
}
