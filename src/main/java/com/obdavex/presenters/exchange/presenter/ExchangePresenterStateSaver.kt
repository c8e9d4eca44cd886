/*
 * Saves and restores the saved fields of ExchangePresenter in a Bundle through InjectionHelper,
 * after the base class has handled its own fields. Each field has a fixed string key, and save and
 * restore must use the same key and the same kind (Parcelable or Serializable) for it. The two
 * BigDecimal maximum amounts go through Serializable, and every other field through Parcelable.
 */
package com.obdavex.presenters.exchange.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.currency.Currency
import com.obdavex.model.exchange.ValidationModel
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal
import java.util.HashMap

open class `ExchangePresenter$$StateSaver`<T : ExchangePresenter> : `BasePresenterImpl$$StateSaver`<T>() {
    /**
     * Each value is cast back to its field type, so the stored type for a key must match the field
     * type.
     */
    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)

        presenter.accounts = HELPER.getParcelable(bundle, "Accounts") as ExchangePresenter.ExchangeAccounts?
        presenter.maxSourceAmount = HELPER.getSerializable(bundle, "MaxSourceAmount") as BigDecimal?
        presenter.maxTargetAmount = HELPER.getSerializable(bundle, "MaxTargetAmount") as BigDecimal?
        presenter.pendingValidationModel = HELPER.getParcelable(bundle, "PendingValidationModel") as ValidationModel?
        presenter.rate = HELPER.getParcelable(bundle, "Rate") as Rate?
        presenter.referenceCurrency = HELPER.getParcelable(bundle, "ReferenceCurrency") as Currency?
        presenter.sourceReferenceRate = HELPER.getParcelable(bundle, "SourceReferenceRate") as Rate?
        presenter.targetReferenceRate = HELPER.getParcelable(bundle, "TargetReferenceRate") as Rate?
    }

    /**
     * Writes under the same keys that restore reads.
     */
    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)

        HELPER.putParcelable(bundle, "Accounts", presenter.accounts)
        HELPER.putSerializable(bundle, "MaxSourceAmount", presenter.maxSourceAmount)
        HELPER.putSerializable(bundle, "MaxTargetAmount", presenter.maxTargetAmount)
        HELPER.putParcelable(bundle, "PendingValidationModel", presenter.pendingValidationModel)
        HELPER.putParcelable(bundle, "Rate", presenter.rate)
        HELPER.putParcelable(bundle, "ReferenceCurrency", presenter.referenceCurrency)
        HELPER.putParcelable(bundle, "SourceReferenceRate", presenter.sourceReferenceRate)
        HELPER.putParcelable(bundle, "TargetReferenceRate", presenter.targetReferenceRate)
    }

    companion object {
        /**
         * Created empty and not filled here, so no custom Bundler is registered for any key.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this saver's class-name string.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.exchange.presenter.ExchangePresenter\$\$StateSaver", BUNDLERS)
    }
}
