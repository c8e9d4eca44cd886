/*
 * Provides the chosen currency and the set of available currencies as streams from the profile
 * store, and saves a new currency. Both streams go through retryWithDefault with a fallback value
 * and then distinctUntilChanged, so equal values in a row reach subscribers only once.
 */
package com.obdavex.profile.domain

import com.obdavex.analytics.tracking.ProfileTracker
import com.obdavex.profile.ProfileStore
import com.obdavex.model.currency.Currency
import com.obdavex.utils.retry.retryWithDefault
import io.reactivex.Completable
import io.reactivex.Observable

class ReferenceCurrencyRepository(private val profileService: ProfileStore, internal val tracker: ProfileTracker) : CurrencyRepository {
    override fun observeCurrency(): Observable<Currency> {
        // USD is the fallback value handed to retryWithDefault.
        val defaultCurrency = Currency.USD
        return profileService.observeCompleteProfile().map(SettingsInfoSelector).map(DefaultCurrencyMapper)
            .retryWithDefault<com.obdavex.model.currency.Currency>(defaultCurrency)
            .distinctUntilChanged()
    }

    override fun observeAvailableCurrencies(): Observable<Set<Currency>> {
        // An empty set is the fallback value for the available currencies.
        val defaultCurrencies = emptySet<com.obdavex.model.currency.Currency>()
        return profileService.observeReferenceCurrencies()
            .map(ReferenceCurrencySetMapper)
            .retryWithDefault(defaultCurrencies)
            .distinctUntilChanged()
    }

    /**
     * CurrencySaveConsumer runs when the save is subscribed, and receives this instance and the
     * chosen currency.
     */
    override fun setCurrency(currency: Currency): Completable = profileService.setCurrency(currency)
        .doOnSubscribe(CurrencySaveConsumer(this, currency))
}
