/*
 * Saves and restores CardDetailsPresenter's viewModel field in a Bundle under the key "ViewModel".
 * Each direction calls the base saver first so inherited presenter state is handled too. The model
 * must be Parcelable, since it is stored through putParcelable and read back with getParcelable.
 */
package com.obdavex.presenters.cards.cardDetails.presenter

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel

open class `CardDetailsPresenter$$StateSaver`<T : CardDetailsPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(presenter: T, savedState: Bundle) {
        super.restore(presenter, savedState)
        presenter.viewModel = HELPER.getParcelable<CardSecurityInfoViewModel>(savedState, "ViewModel")
    }

    override fun save(presenter: T, state: Bundle) {
        super.save(presenter, state)
        HELPER.putParcelable(state, "ViewModel", presenter.viewModel)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this saver's class name and given an empty bundler map, so no
         * custom bundlers apply.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsPresenter\$\$StateSaver", BUNDLERS)
    }
}
