/*
 * Saves and restores the redirectHandled flag of an OrderCardWaitingListStrategy in a Bundle. It
 * uses an InjectionHelper with no custom bundlers and the key "RedirectHandled". save and restore
 * must use the same key for the flag to survive.
 */
package com.obdavex.presenters.home.redirect

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `OrderCardWaitingListStrategy$$StateSaver`<T : OrderCardWaitingListStrategy> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>() // empty
        private val HELPER = InjectionHelper("com.obdavex.presenters.home.redirect.OrderCardWaitingListStrategy\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle) {
        // The result is cast to Boolean, so restore expects a Bundle that was filled by save.
        target.redirectHandled = HELPER.getBoolean(state, "RedirectHandled") as Boolean
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "RedirectHandled", target.redirectHandled)
    }
}
