/*
 * Saves and restores the presenter's link and raw card status in a Bundle under the keys Link and
 * RawCardState, after the base presenter's own state. The restored status is what onAttach turns
 * back into a card state.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `CryptobackInfoPresenter$$StateSaver`<T : CryptobackInfoPresenter>: `BasePresenterImpl$$StateSaver`<T>() {


    override fun save(target: T, state: Bundle) {
        super.save(target, state)

        HELPER.putString(state, "Link", target.link)
        HELPER.putParcelable(state, "RawCardState", target.rawCardState)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)

        target.link = HELPER.getString(state, "Link")
        target.rawCardState = HELPER.getParcelable(state, "RawCardState")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * Keyed by the presenter's saver class name, with no custom bundlers registered.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.cryptobackInfo.presenter.CryptobackInfoPresenter\$\$StateSaver", BUNDLERS)
    }
}
