/*
 * Holds the shared dependencies and builds one LifecycleComponent per owner from them.
 */
package com.obdavex.core.presentation.view

import com.mobile.core.common.JumpFactory
import com.obdavex.di.activityresult.ActivityResultHandler
import com.obdavex.di.cache.EventBus
import com.obdavex.core.components.navigation.Jumper

class LifecycleComponentFactory(
    private val rxBus: EventBus,
    private val jumperFactory: JumpFactory<Jumper>,
    private val eventsFactory: ActivityResultHandler,
    private val lifecycleSavedStateFactory: RegistryFactory
) {

    /**
     * Each call makes a new component with its own registry, and constructing it subscribes that
     * component to rxBus for obj.
     */
    fun createLifecycleComponent(
        obj: Any
    ): LifecycleComponent {
        return LifecycleComponent(
            obj,
            rxBus,
            jumperFactory,
            eventsFactory,
            lifecycleSavedStateFactory
        )
    }
}
