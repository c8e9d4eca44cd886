package com.obdavex.app.startup

import com.obdavex.di.component.CoreComponent

/**
 * Only reads featureComponent from the core component. Nothing else happens here.
 */
class CoreComponentResetAction(private val coreComponent: CoreComponent) : () -> Unit {

    override fun invoke() {
        // The value is not used; only the access matters.
        coreComponent.featureComponent
    }
}
