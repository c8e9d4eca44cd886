/*
 * Saves and restores the card view model cached in CardInfoPresenter, in addition to what the base
 * saver handles. save stores the value from clearSubscribedTags under the key "ViewModel", and
 * restore reads that same key back into setViewModel, so the two keys must stay identical.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `CardInfoPresenter$$StateSaver`<T : CardInfoPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        /**
         * This map is empty, so no custom bundlers are registered with HELPER.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
                "com.obdavex.presenters.cards.cardInfo.presenter.CardInfoPresenter\$\$StateSaver",
                BUNDLERS)
    }

    override fun restore(presenter: T, savedState: Bundle) {
        super.restore(presenter, savedState)
        presenter.setViewModel(HELPER.getParcelable(savedState, "ViewModel"))
    }

    override fun save(presenter: T, outState: Bundle) {
        super.save(presenter, outState)
        HELPER.putParcelable(outState, "ViewModel", presenter.clearSubscribedTags())
    }
}
