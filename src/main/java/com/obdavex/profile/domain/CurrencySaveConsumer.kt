/*
 * Subscribe hook that tracks the chosen currency's code when a save starts, so the event fires
 * whether or not the save succeeds.
 */
package com.obdavex.profile.domain

import com.obdavex.model.currency.Currency
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CurrencySaveConsumer(
    private val owner: ReferenceCurrencyRepository,
    private val currency: Currency
) :
    Consumer<Disposable> {
    override fun accept(t: Disposable) {
        owner.tracker.trackProfileRefCurrencyChosen(currency.code)
    }

}
