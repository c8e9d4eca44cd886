/*
 * Saves the presenter's pin into a Bundle and restores it, each time after the base presenter's
 * state; both directions use the key "pin".
 */
package com.obdavex.presenters.unlock.pin.setup.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

class `PinSetupPresenter$$StateSaver`<T : PinSetupPresenter> : `BasePresenterImpl$$StateSaver`<T>() {
    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        target.pin = HELPER.getString(state, "pin")
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putString(state, "pin", target.pin)
    }

    companion object {
        /**
         * Stays empty, so HELPER has no custom bundlers and handles the String through its
         * built-in getString and putString.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupPresenter\$\$StateSaver", BUNDLERS)
    }
}
