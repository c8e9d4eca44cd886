/*
 * Saves and restores the fragment's digit count and stored first PIN entry in a Bundle. Unlike the
 * presenter's saver it has no base state to chain, and the keys "_digitsCount" and "FirstPin" must
 * stay the same in save and restore.
 */
package com.obdavex.presenters.unlock.pin.setup.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `PinSetupFragment$$StateSaver`<T : PinSetupFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle) {
        target._digitsCount = HELPER.getInt(state, "_digitsCount")
        target.firstPin = HELPER.getString(state, "FirstPin")
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "_digitsCount", target._digitsCount)
        HELPER.putString(state, "FirstPin", target.firstPin)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.unlock.pin.setup.view.PinSetupFragment\$\$StateSaver", BUNDLERS)
    }
}
