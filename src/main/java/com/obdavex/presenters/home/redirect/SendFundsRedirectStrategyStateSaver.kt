/*
 * Saves and restores the redirectHandled flag of a SendFundsRedirectStrategy in a Bundle under the
 * key "RedirectHandled". save and restore share this key, so renaming it on one side alone would
 * lose the flag.
 */
package com.obdavex.presenters.home.redirect

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `SendFundsRedirectStrategy$$StateSaver`<T : SendFundsRedirectStrategy> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>() // empty
        private val HELPER = InjectionHelper("com.obdavex.presenters.home.redirect.SendFundsRedirectStrategy\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast to Boolean expects a Bundle that was filled by save.
        target.redirectHandled = HELPER.getBoolean(state, "RedirectHandled") as Boolean
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "RedirectHandled", target.redirectHandled)
    }
}
