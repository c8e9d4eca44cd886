/*
 * Writes the presenter's data field into a Bundle under the key "Data" and reads it back, after
 * the base saver handles inherited state. Both methods must use the same key.
 */
package com.obdavex.presenters.checkout.cards.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

internal open class `LinkedCardListPresenter$$StateSaver`<T : LinkedCardListPresenter> 
    : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        // A restored non-null data lets onBind emit it before the live streams report, and it also
        // stops the blocking progress from showing.
        presenter.data = HELPER.getParcelable(bundle, "Data")
    }

     override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putParcelable(bundle, "Data", presenter.data)
    }
   companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(
                "com.obdavex.presenters.checkout.cards.presenter.LinkedCardListPresenter\$\$StateSaver",
                BUNDLERS
        )
   }
}
