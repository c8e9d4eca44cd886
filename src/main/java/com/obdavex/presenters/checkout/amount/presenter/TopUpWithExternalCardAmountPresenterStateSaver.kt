/*
 * Saves and restores the presenter's three @State fields in a Bundle, after the base saver has
 * handled its own state. BigDecimal is stored as Serializable, while Rate and Currency are stored
 * as Parcelable.
 */
package com.obdavex.presenters.checkout.amount.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal

open class `TopUpWithExternalCardAmountPresenter$$StateSaver`<T : TopUpWithExternalCardAmountPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        /**
         * No custom bundlers are registered; the helper is keyed by this saver's class name.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        // Keys must match the ones used in save exactly, or the field restores from a different
        // entry.
        presenter.maxAmountInTopUpCurrency = HELPER.getSerializable(bundle, "MaxAmountInTopUpCurrency") as BigDecimal?
        presenter.rate = HELPER.getParcelable(bundle, "Rate") as Rate?
        presenter.topUpCurrency = HELPER.getParcelable(bundle, "TopUpCurrency") as Currency?
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putSerializable(bundle, "MaxAmountInTopUpCurrency", presenter.maxAmountInTopUpCurrency)
        HELPER.putParcelable(bundle, "Rate", presenter.rate)
        HELPER.putParcelable(bundle, "TopUpCurrency", presenter.topUpCurrency)
    }

}
