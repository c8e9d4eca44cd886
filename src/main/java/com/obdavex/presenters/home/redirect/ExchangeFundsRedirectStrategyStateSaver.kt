/*
 * Saves and restores ExchangeFundsRedirectStrategy's redirectHandled flag in an Android Bundle
 * under the key "RedirectHandled", using the Android State library's InjectionHelper.
 */
package com.obdavex.presenters.home.redirect

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `ExchangeFundsRedirectStrategy$$StateSaver`<T : ExchangeFundsRedirectStrategy> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle) {
        target.redirectHandled = HELPER.getBoolean(state, "RedirectHandled")
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "RedirectHandled", target.redirectHandled)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The helper is keyed by this class's binary name; the dollar signs are escaped in the
         * Kotlin string.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.home.redirect.ExchangeFundsRedirectStrategy\$\$StateSaver", BUNDLERS)
    }
}
