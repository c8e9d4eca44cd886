/*
 * Saves and restores CardScannerRouterImpl's waitingForResult flag in a Bundle under the key
 * WaitingForResult, so a pending scan survives recreation and its result is still accepted.
 */
package com.obdavex.presenters.checkout.common.cardScanner

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `CardScannerRouterImpl$$StateSaver`<T : CardScannerRouterImpl> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle?) {
        helper.putBoolean(state, "WaitingForResult", target.waitingForResult)
    }

    override fun restore(target: T, state: Bundle?) {
        target.waitingForResult = helper.getBoolean(state, "WaitingForResult")
    }


    companion object {
        /**
         * Stays empty because the only saved field is a plain Boolean.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val helper = InjectionHelper("com.obdavex.presenters.checkout.common.cardScanner.CardScannerRouterImpl\$\$StateSaver", BUNDLERS)
    }

}
