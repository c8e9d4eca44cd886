/*
 * Shows the currencies a card can be ordered in and passes the picked one to the flow presenter.
 * onAttach builds the observer that feeds each loaded list into onCurrenciesLoaded, and onBind
 * then subscribes the interactor's currency stream to it, so onAttach must run first or the
 * lateinit observer is unset. The last list received is kept in the state-saved currencies field,
 * which both the progress and error options and the replay on rebind read.
 */
package com.obdavex.presenters.orderCard.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.orderCard.CardTypeActions
import com.obdavex.presenters.orderCard.CardTypeContract
import com.obdavex.presenters.orderCard.OrderCardFlowContract
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract

class CardTypePresenter(
        private val orderCardUseCase: OrderCardInteractor,
        private val flowPresenter: OrderCardFlowPresenterContract,
        private val router: OrderCardFlowContract.Router
) : BasePresenterImpl<CardTypeContract.View>(), CardTypeActions {

        @State
        var currencies = arrayListOf<Currency>()
        private lateinit var currenciesObserver: TagObserver<List<Currency>>

        /* CardTypeActions */
        override fun selectCurrency(currency: Currency) {
                flowPresenter.onCurrencyPicked(currency)
        }
        /* end CardTypeActions */

        /* Notifications */
        private fun onCurrenciesLoaded(currenciesList: List<Currency>) {
                // Copied into an ArrayList because the state saver writes this field with
                // putParcelableArrayList.
                this.currencies = ArrayList(currenciesList)
                // An empty list ends the flow through the router, yet the view is still handed
                // that empty list on the next line.
                if (currenciesList.isEmpty()) {
                        router.finish2()
                }
                view.showCurrencies(currenciesList)
        }
        /* end Notifications */

        /* BasePresenter */
        override fun onAttach(view: CardTypeContract.View, observerFactory: ObserverFactory) {
                super.onAttach(view, observerFactory)
                // hasData tells the builder whether currencies already holds data, which the
                // WHILE_EMPTY progress and SUPPRESS_WHILE_HAVING_DATA options go by, so the
                // blocking progress only shows on a first load.
                currenciesObserver = observerFactory.newStreamBuilder<List<Currency>>(
                        progressBehavior = ProgressBehavior.WHILE_EMPTY,
                        progressType = ProgressType.BLOCKING,
                        hasData = { !currencies.isEmpty() },
                        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA).addNextAction(::onCurrenciesLoaded).build()
        }

        override fun onBind(view: CardTypeContract.View, restored: Boolean) {
                super.onBind(view, restored)
                // Emit the already known currencies first so the list is shown right away
                val requestFeesStream = orderCardUseCase.availableCurrencies().let {
                        // An empty saved list is not replayed, since onCurrenciesLoaded would take
                        // it as "no currencies" and finish the flow before the real data arrives.
                        if (currencies.isNotEmpty()) it.startWith(currencies) else it
                }
                bindObservable(requestFeesStream, currenciesObserver)
        }
        /* end BasePresenter */
}
