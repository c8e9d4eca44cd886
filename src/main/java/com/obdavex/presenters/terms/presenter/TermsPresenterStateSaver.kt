/*
 * Saves and restores TermsPresenter's disagreeClicked flag in a Bundle after the base presenter
 * saver has handled inherited state. Both directions use the same key, so changing it in only one
 * method would lose the value.
 */
package com.obdavex.presenters.terms.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import java.util.HashMap

open class `TermsPresenter$$StateSaver`<T : TermsPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(target: T, savedState: Bundle?) {
        super.restore(target, savedState)
        target.disagreeClicked = HELPER.getBoolean(savedState, "DisagreeClicked")
    }

    override fun save(target: T, bundle: Bundle?) {
        super.save(target, bundle)
        HELPER.putBoolean(bundle, "DisagreeClicked", target.disagreeClicked)
    }

    companion object {
        /**
         * No custom bundlers are registered, so the helper gets an empty map.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.terms.presenter.TermsPresenter\$\$StateSaver", BUNDLERS)
    }
}
