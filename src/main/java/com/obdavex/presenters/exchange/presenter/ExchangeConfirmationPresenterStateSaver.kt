/*
 * Saves and restores the presenter's model and feeRate in a Bundle under the keys "Model" and
 * "FeeRate", after the base presenter's own state. The keys must match between save and restore. A
 * bundle without "Model" makes the non-null cast in restore throw, while a missing "FeeRate"
 * simply restores null.
 */
package com.obdavex.presenters.exchange.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.ticker.Rate

open class `ExchangeConfirmationPresenter$$StateSaver`<T : ExchangeConfirmationPresenter> : `BasePresenterImpl$$StateSaver`<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.obdavex.presenters.exchange.presenter.ExchangeConfirmationPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        presenter.feeRate = HELPER.getParcelable(bundle, "FeeRate") as Rate?
        presenter.model = HELPER.getParcelable(bundle, "Model") as ExchangeConfirmModel
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putParcelable(bundle, "FeeRate", presenter.feeRate)
        HELPER.putParcelable(bundle, "Model", presenter.model)
    }
}
