package com.obdavex.app.startup

import com.obdavex.di4.ComponentProvider

/**
 * Startup step whose only effect is reading exchangeRatesSource from the global component.
 */
object ServiceLocatorSecondaryAction : () -> Unit {

    override fun invoke() {
        // The value is not used; only the access matters.
        ComponentProvider.component.exchangeRatesSource
    }
}
