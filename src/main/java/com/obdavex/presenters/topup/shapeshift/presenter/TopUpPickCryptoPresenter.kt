/*
 * Holds the crypto coins for a pick screen. It subscribes to the interactor's coins, keeps a copy
 * in coins, sends a name-sorted list to the view, filters it by search text and routes a picked
 * coin onward. attachView must run before restoreView, because restoreView subscribes with the
 * observer that attachView builds. The coins field is saved and restored through its Icepick
 * companion class.
 */
package com.obdavex.presenters.topup.shapeshift.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.PresenterView
import com.obdavex.presenters.topup.crypto.model.CryptoCoin
import com.obdavex.presenters.topup.crypto.presenter.CoinArgs
import com.obdavex.presenters.topup.shapeshift.TopUpPickCryptoContract
import com.obdavex.utils.callbacks.ValueCallback
import icepick.State
import java.util.Collections
import java.util.Comparator

class TopUpPickCryptoPresenter(private val interactor: TopUpPickCryptoContract.Interactor,
                               private val router: TopUpPickCryptoContract.Router) : BasePresenterImpl(), TopUpPickCryptoContract.Presenter {

    private lateinit var coinsObserver: Observer<List<CryptoCoin>>
    @JvmField
    @State
    var coins = arrayListOf<CryptoCoin>()
    private val comparator: Comparator<CryptoCoin> = CoinNameComparator

    override fun attachView(view: PresenterView, observerFactory: ObserverFactory) {
        bindCoinsObserver((view as TopUpPickCryptoContract.View), observerFactory)
    }

    override fun restoreView(view: PresenterView, firstAttach: Boolean) {
        loadCoins((view as TopUpPickCryptoContract.View), firstAttach)
    }

    private fun bindCoinsObserver(view: TopUpPickCryptoContract.View, vmo: ObserverFactory) {
        super.attachView(view, vmo)
        coinsObserver = vmo.builder<List<CryptoCoin>>()
                .onSuccess(object : ValueCallback<List<CryptoCoin>> {
                    override fun onValue(value: List<CryptoCoin>) {
                        updateCoins(value)
                    }
                })
                .build()
    }

    private fun loadCoins(view: TopUpPickCryptoContract.View, firstAttach: Boolean) {
        super.restoreView(view, firstAttach)
        // Uses the lateinit coinsObserver, so running this before bindCoinsObserver throws
        // UninitializedPropertyAccessException.
        subscribe<List<CryptoCoin>>(coinsObserver, interactor.getCoins())
    }

    private fun updateCoins(coins: List<CryptoCoin>) {
        // Keeps its own copy so filterCoins and saved state work from the full, latest list rather
        // than from what the view shows.
        this.coins.clear()
        this.coins.addAll(coins)

        Collections.sort(coins, comparator)
        (getView() as TopUpPickCryptoContract.View).showCoins(coins)
    }

    override fun onCoinSelected(coin: CryptoCoin) {
        val view = getView() as TopUpPickCryptoContract.View

        // The screen's args must be CoinArgs or the cast throws; the new args keep that account
        // and swap in the chosen coin.
        val oldCoinArgs = view.lifecycleComponent.getArgs() as CoinArgs
        val coinArgs = CoinArgs(oldCoinArgs.getAccount(), coin)
        router.openCryptoTopUp(coinArgs)
    }

    override fun filterCoins(query: String) {
        // Always filters the full stored list, not the last result, and ignores case: with Bitcoin
        // and Litecoin stored, the query "LITE" leaves only Litecoin.
        val filteredCoins = if (coins.isEmpty()) coins else coins.filter { it.name.contains(query, true) }
        (getView() as TopUpPickCryptoContract.View).showCoins(filteredCoins)
    }

    private object CoinNameComparator : Comparator<CryptoCoin> {
        /**
         * Compares names case-sensitively and puts a missing name before every named coin, so
         * "Zcash" sorts ahead of "bitcoin".
         */
        override fun compare(o1: CryptoCoin, o2: CryptoCoin): Int =
            (o1.name ?: "").compareTo(o2.name ?: "")
    }
}
