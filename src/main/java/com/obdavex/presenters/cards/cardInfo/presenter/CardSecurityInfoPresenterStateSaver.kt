/*
 * Saves and restores the security model cached in CardSecurityInfoPresenter under the key
 * "ViewModel", after the base saver has done its own work. Both methods must use the same key.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

/**
 * [CardSecurityInfoPresenter] state saver
 */
open class `CardSecurityInfoPresenter$$StateSaver`<T : CardSecurityInfoPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
                "com.obdavex.presenters.cards.cardInfo.presenter.CardSecurityInfoPresenter\$\$StateSaver",
                BUNDLERS)
    }

    override fun restore(presenter: T, savedState: Bundle) {
        super.restore(presenter, savedState)
        // Runs after super.restore. setViewModel only fills the cache, and the next onBind replays
        // that model to the view.
        presenter.setViewModel(HELPER.getParcelable(savedState, "ViewModel"))
    }

    override fun save(presenter: T, outState: Bundle) {
        super.save(presenter, outState)
        // Stores whatever clearSubscribedTags returns, which is null before any model has been
        // rendered.
        HELPER.putParcelable(outState, "ViewModel", presenter.clearSubscribedTags())
    }
}
