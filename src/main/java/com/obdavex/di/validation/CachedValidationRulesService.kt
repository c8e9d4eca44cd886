/*
 * Streams address-validation rules from a local parcel store, while a Freshener fetches fresh
 * rules from the remote source and writes them back into that store. When the store emits no
 * value, the built-in per-currency table is used instead, and repeated equal values are dropped.
 * getRules bypasses both the store and the Freshener, and reset cancels the Freshener.
 */
package com.obdavex.di.validation

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.currency.Currency
import com.obdavex.model.validation.BaseStaticValidationRule
import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.StaticValidationRules
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import app.common.util.optional.orElse

/**
 * Serves both interfaces, so a caller holding it as a plain ValidationRulesSource gets uncached
 * network results.
 */
class CachedValidationRulesService(
    private val dataSource: ValidationRulesSource,
    freshenerFactory: FreshenerProvider,
    private val dao: ParcelDao<StaticValidationRules>,
    private val ioScheduler: Scheduler
) : ValidationRulesService, ValidationRulesSource {

    /**
     * Built once per instance: the Freshener fetches with dataSource::getRules, saves with
     * dao::put, and is given dao.isShared as its cached flag.
     */
    private val freshener: Freshener = freshenerFactory.createFreshener(
        dataSource::getRules,
        dao::put,
        dao.isShared
    )

    override fun observeRules(): Observable<StaticValidationRules> {
        // The store read is subscribed on ioScheduler, so it does not run on the subscriber's
        // thread.
        val observable = dao.get().subscribeOn(ioScheduler)

        // An empty optional from refreshData becomes defaultRules, and distinctUntilChanged relies
        // on the rules' equality, so a refresh that changes nothing emits nothing new.
        return freshener.refreshData(false, observable)
            .map { it.orElse(defaultRules) }
            .distinctUntilChanged()
    }

    override fun getRules(): Single<StaticValidationRules> {
        // Goes straight to the remote source, and the result is neither cached nor saved.
        return dataSource.getRules()
    }

    override fun reset() {
        // Only the Freshener is cancelled; this method does not clear the dao.
        freshener.cancel()
    }

    companion object {
        /**
         * Built-in rules keyed by currency. ETH and DAI share one pattern, as do WAVES and
         * NANO, and STELLAR and WXT. The second rule [0-9]{0,} also matches an empty string.
         */
        private val defaultRules = StaticValidationRules(
            mapOf(
                Currency.BTC to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^[132mn][a-km-zA-HJ-NP-Z0-9]{26,35}\$")),
                Currency.LTC to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^[QLM3][a-km-zA-HJ-NP-Z0-9]{26,33}\$")),
                Currency.XRP to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^r[rpshnaf39wBUDNEGHJKLM4PQRST7VWXYZ2bcdeCg65jkm8oFqi1tuvAxyz]{27,35}\$"),
                    BaseStaticValidationRule("[0-9]{0,}")),
                Currency.ETH to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^(0x){1}[0-9a-fA-F]{40}\$")),
                Currency.WAVES to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^[a-z0-9.-_@]{1,30}\$")),
                Currency.WOLLO to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^.+\$"),
                    BaseStaticValidationRule("[0-9]{0,}")),
                Currency.DAI to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^(0x){1}[0-9a-fA-F]{40}\$")),
                Currency.NANO to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("^[a-z0-9.-_@]{1,30}\$")),
                Currency.STELLAR to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("[G][A-Z0-9]{55,55}"),
                    BaseStaticValidationRule("[0-9]{0,}")),
                Currency.WXT to CryptoAddressStaticValidationRules(
                    BaseStaticValidationRule("[G][A-Z0-9]{55,55}"),
                    BaseStaticValidationRule("[0-9]{0,}"))
            )
        )
    }
}
