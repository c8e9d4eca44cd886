package com.obdavex.app.startup

import com.obdavex.di.component.CoreComponent

/**
 * Startup step whose only effect is reading analyticsTracker from the given core component.
 */
class CoreComponentStartAction(private val coreComponent: CoreComponent) : () -> Unit {

    override fun invoke() {
        // The value is not used; only the access matters.
        coreComponent.analyticsTracker()
    }
}
