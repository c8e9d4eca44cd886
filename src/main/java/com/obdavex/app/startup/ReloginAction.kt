/*
 * Startup step that subscribes ReloginObserver to session events using the core component's event
 * bus and account settings.
 */
package com.obdavex.app.startup

import com.obdavex.di.component.CoreComponent
import com.obdavex.core.observers.ReloginObserver

class ReloginAction(private val coreComponent: CoreComponent) : () -> Unit {

    override fun invoke() {
        ReloginObserver.subscribeToSessionEvents(coreComponent.eventBus(), coreComponent.accountSettings())
    }
}
