/*
 * Saves and restores the amount-entry presenter's @State fields in a Bundle, after the base
 * presenter's own state. Each field maps to a fixed key: the BigDecimal ceilings are stored as
 * Serializable, Rate and Account as Parcelable, and the validation flag as a boolean. restore must
 * read the same keys that save writes, so renaming a key on only one side loses that value on
 * recreation.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal

open class `CryptoTransferAmountEnterPresenter$$StateSaver`<T : CryptoTransferAmountEnterPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {

        /**
         * No entries are added to this map here, so none of these fields uses a custom Bundler.
         * The helper is tied to this saver's class name.
         */
        private val BUNDLERS      = HashMap<String, Bundler<*>>()
        private val HELPER        = InjectionHelper("com.obdavex.presenters.cryptoTransfer.amount.presenter.CryptoTransferAmountEnterPresenter\$\$StateSaver", BUNDLERS)

    }

    /**
     * The base presenter's state is restored first, matching the order used in save.
     */
    override fun restore(presenter: T, state: Bundle) {
        super.restore(presenter, state)
        presenter.maxCryptoAmount = HELPER.getSerializable(state, "MaxCryptoAmount") as BigDecimal?
        presenter.maxCryptoAmountFromBalance = HELPER.getSerializable(state, "MaxCryptoAmountFromBalance") as BigDecimal?
        presenter.maxFiatAmount = HELPER.getSerializable(state, "MaxFiatAmount") as BigDecimal?
        presenter.maxFiatAmountFromBalance = HELPER.getSerializable(state, "MaxFiatAmountFromBalance") as BigDecimal?
        presenter.rate = HELPER.getParcelable(state, "Rate") as Rate?
        presenter.scannedAmountValidated = HELPER.getBoolean(state, "ScannedAmountValidated")
        presenter.sourceAccount = HELPER.getParcelable(state, "SourceAccount") as Account?
    }

    override fun save(presenter: T, state: Bundle) {
        super.save(presenter, state)
        HELPER.putSerializable(state, "MaxCryptoAmount", presenter.maxCryptoAmount)
        HELPER.putSerializable(state, "MaxCryptoAmountFromBalance", presenter.maxCryptoAmountFromBalance)
        HELPER.putSerializable(state, "MaxFiatAmount", presenter.maxFiatAmount)
        HELPER.putSerializable(state, "MaxFiatAmountFromBalance", presenter.maxFiatAmountFromBalance)
        HELPER.putParcelable(state, "Rate", presenter.rate)
        HELPER.putBoolean(state, "ScannedAmountValidated", presenter.scannedAmountValidated)
        HELPER.putParcelable(state, "SourceAccount", presenter.sourceAccount)
    }
    
}
