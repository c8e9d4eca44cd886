/*
 * Saves and restores SplashPresenter's delayFinished flag under the key "DelayFinished", on top of
 * the base presenter state. save reads the flag through clearSubscribedTags, and restore writes it
 * back through setDelayFinished. The other splash flags are not kept, so they start fresh after
 * recreation.
 */
package com.obdavex.presenters.splash.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `SplashPresenter$$StateSaver`<T : SplashPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper("com.obdavex.presenters.splash.presenter.SplashPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, savedState: Bundle) {
        super.restore(target, savedState)
        // Runs after the base restore, so the flag is set after the base presenter state has been
        // restored.
        target.setDelayFinished(HELPER.getBoolean(savedState, "DelayFinished"))
    }

    override fun save(target: T, toSave: Bundle) {
        super.save(target, toSave)
        HELPER.putBoolean(toSave, "DelayFinished", target.clearSubscribedTags())
    }
}
