/*
 * Passes a chosen currency code to the view as a Currency, skipping a code equal to the one
 * currently selected.
 */
package com.obdavex.presenters.settings.general.presenter.actions

import com.obdavex.model.currency.Currency

internal class CurrencySelectedAction(
    val presenter: GeneralSettingsPresenter
) :Function1<String, Unit>
{
    override fun invoke(newCurrency: String) {
        // A negative selectedValue gives null here, so any new code gets through.
        val currentCurrency = presenter.defaultCurrencyItem.selectedValue.takeIf { it >= 0 }?.let {
            presenter.defaultCurrencyItem.values[it]
        }

        // Currency is already selected
        if (newCurrency == currentCurrency) {
            return
        }

        presenter.view.onCurrencySelected(Currency.fromCode(newCurrency))
    }
}
