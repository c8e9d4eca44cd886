/*
 * Serves currency rates from the local rates store and keeps that store filled through a freshener
 * that loads from the rate source and saves into the DAO. Stream methods read from the DAO on the
 * io scheduler and pass the result through freshener.refreshData without forcing a refresh. sync
 * forces a refresh, while cancelSync and reset stop one. Pair lookups merge the direct and
 * reversed stored pairs, can add a cross rate computed through BTC, and invert direct-pair rates
 * when reverse is false.
 */
package com.obdavex.services.ticker

import android.util.Log
import app.common.util.optional.Optional
import app.common.util.optional.map
import app.util.getLogTag
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import com.obdavex.storage.rate.RatesDao
import com.obdavex.utils.AppLogger
import com.obdavex.utils.Numbers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.filterPresent
import java.math.BigDecimal

class DefaultTickerService(
        freshenerFactory: FreshenerFactory,
        private val tickerDataSource: RatesSource,
        private val ratesDao: RatesDao,
        private val io: Scheduler) : TickerService {

    /**
     * One freshener tagged "rates": its load task fetches from tickerDataSource, its save action
     * writes into ratesDao, and refreshOnInit follows ratesDao.isShared.
     */
    private val freshener = freshenerFactory.createFreshener(
                    tag = "rates",
                    refreshInterval = RefreshInterval.MINUTE,
                    refreshOnInit = ratesDao.isShared,
                    loadTask = tickerDataSource::getRates,
                    saveAction = ratesDao::saveRates,
                    completeEvent = { TickerService.EmptyTickerAdapter() })

    override fun cancelSync() {
        AppLogger.debug(getLogTag(this), "cancel rates sync")
        freshener.cancel()
    }

    /**
     * Reset only cancels a running sync and leaves stored rates as they are.
     */
    override fun reset() {
        cancelSync()
    }

    /**
     * Reads every stored rate from the DAO, turns each emitted list into a set, and subscribes on
     * io.
     */
    private fun getAllRates(): Observable<Set<Rate>> {
        return ratesDao.getRates()
                .map(AllRatesToSet)
                .subscribeOn(io)
    }

    override fun sync(): Completable {
        AppLogger.debug(getLogTag(this), "syncing rates")
        // The stream methods pass false here, so this is the only path that forces the freshener
        // to refresh.
        return freshener.refreshData(forceRefresh = true)
    }

    /**
     * Return rate stream for the given currency pair
     *
     * @param leftCurrency - left currency
     * @param rightCurrency - right currency
     * @param reverse - when false, a rate stored for the direct pair is inverted
     * @param buildCross - when not reversed, also emits a cross rate built through BTC
     */
    override fun rateStream(
            leftCurrency: Currency,
            rightCurrency: Currency,
            serviceType: ServiceType,
            reverse: Boolean,
            buildCross: Boolean)
            : Observable<Rate> {

        // Pair keys are strings joined by "/" from each currency's toString(), so for left A and
        // right B, pair is "A/B" and reversedPair is "B/A".
        val pair = leftCurrency.toString() + "/" + rightCurrency
        val reversedPair = rightCurrency.toString() + "/" + leftCurrency

        // A stored rate can sit under either key, so both directions are queried, and each
        // emission is an Optional from the latest-rate lookup.
        val pairRateStream = Observable.merge(
                getPairRates(pair, serviceType),
                getPairRates(reversedPair, serviceType))


        // The cross rate is added only when reverse is false and buildCross is true, so every
        // other combination uses just the two stored-pair streams.
        val flattenRates = if (! reverse && buildCross) {
            Observable.merge(
                    pairRateStream,
                    getCrossRates(leftCurrency, rightCurrency, serviceType))
        } else {
            pairRateStream
        }

        // Absent Optionals stay absent. Rates under reversedPair, and cross rates not matching
        // pair, pass through unchanged, and with reverse true nothing is inverted.
        val cachedData = flattenRates.map { rateOptional ->

            rateOptional.map { rate: Rate ->
                if (!reverse && rate.matchesPair(pair)) {
                    rate.inverse()
                } else {
                    rate
                }
            }
        }


        // Absent values are dropped after the freshener, so nothing is emitted until some lookup
        // yields a rate.
        return refreshRateOnDemand(cachedData)
    }

    /**
     * Return full rates stream by type
     *
     */
    override fun ratesStream(serviceType: ServiceType): Observable<Set<Rate>> {
        // ALL and UNKNOWN both read every stored rate, and any other type is filtered by service
        // type in the DAO.
        val observablePart = when (serviceType) {
            ServiceType.ALL, ServiceType.UNKNOWN -> getAllRates()
            else -> getRatesByType(serviceType)
        }
        return freshener.refreshData(false, observablePart!!)

    }

    private fun getRatesByType(serviceType: ServiceType): Observable<Set<Rate>> {
        return ratesDao.getRatesByServiceType(serviceType)
                .map(ServiceRatesToSet)
                .subscribeOn(io)
    }

    /**
     * Wraps the DAO's latest-rate lookup for one pair key and service type, subscribed on io.
     */
    private fun getPairRates(
            pair: String,
            type: ServiceType): Observable<Optional<Rate>> {
        return ratesDao.getLatestRate(pair, type)
                .subscribeOn(io)
    }

    private fun getCrossRates(
            leftCurrency: Currency,
            rightCurrency: Currency,
            serviceType: ServiceType): Observable<Optional<Rate>> {

        // defer builds the two BTC lookups anew for each subscriber.
        return Observable.defer {

            // zip pairs the n-th emission of BTC/left with the n-th of BTC/right, so a change on
            // one side waits for a matching emission on the other.
            Observable.zip(
                    getPairRates("BTC/" + leftCurrency.code, serviceType),
                    getPairRates("BTC/" + rightCurrency.code, serviceType),
                    BiFunction<Optional<Rate>, Optional<Rate>, Optional<Rate>> { rate, rate2 ->

                        if (rate.isPresent && rate2.isPresent) {

                            // The quotient is the left currency's amount for one of the right one,
                            // the pair right/left, which rateStream inverts to the pair asked for.
                            val left = rate2.get().right
                            val right = rate.get().right

                            // Ask is rounded up and bid rounded down to 6 decimals, so rounding
                            // never narrows the spread; if the Numbers helpers return their input,
                            // asks of 30000 and 20000 give 1.500000.
                            val crossRate = Rate(
                                    ask = Numbers.toDividend(rate.get().ask).divide(Numbers.toDivisor(rate2.get().ask), 6, BigDecimal.ROUND_UP),
                                    bid = Numbers.toDividend(rate.get().bid).divide(Numbers.toDivisor(rate2.get().bid), 6, BigDecimal.ROUND_DOWN),
                                    left = left,
                                    right = right,
                                    pair = left.toString() + "/" + right)

                            Log.w(getLogTag(this), "cross rate for ${leftCurrency}/$rightCurrency = $rate")

                            Optional.of(crossRate)
                        } else {
                            // If either BTC leg is missing, the cross emission is absent and is
                            // dropped later by filterPresent.
                            Optional.absent()
                        }
                    }
            )
        }
    }

    /**
     * Bypasses both the DAO and the freshener: each call fetches straight from the rate source.
     */
    override fun getRates(): Single<List<Rate>> {
        return tickerDataSource.getRates()
    }

    /**
     *
     * Refresh rate call on demand request
     */
    private fun refreshRateOnDemand(stream: Observable<Optional<Rate>>): Observable<Rate> {
        // The stored stream goes through the freshener without forcing a refresh.
        return freshener.refreshData(false, stream).filterPresent()
    }
}
