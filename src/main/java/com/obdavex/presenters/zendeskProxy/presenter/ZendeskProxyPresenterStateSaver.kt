/*
 * Persists the presenter's initialization flag in a Bundle next to the base presenter's state.
 * save and restore each delegate to the base saver first. They then write or read one boolean
 * under a fixed key through a helper registered with this saver's class name.
 */
package com.obdavex.presenters.zendeskProxy.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `ZendeskProxyPresenter$$StateSaver`<T : ZendeskProxyPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    public override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putBoolean(state, "ZendeskInitialized", target.isZendeskInitialized)
    }

    override fun restore(target: T, savedState: Bundle) {
        super.restore(target, savedState)
        // This uses the same key as save, so changing one key without the other loses the flag on
        // restore.
        target.isZendeskInitialized = HELPER.getBoolean(savedState, "ZendeskInitialized")
    }

    companion object {
        private val HELPER: InjectionHelper
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        init {
            HELPER = InjectionHelper(
                    "com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyPresenter\$\$StateSaver", BUNDLERS)
        }
    }
}
