/*
 * Loads the fee for the selected card's currency and shows it on the attached view, together with
 * the category. onAttach builds an observer with blocking progress that sends each result to
 * onFeeLoaded. onBind then either requests the rate or replays the cached fee. The fee is kept in
 * a field marked for state saving, so a rebind or a restore redraws without starting a new
 * request. Both click handlers only forward to the router.
 */
package com.obdavex.presenters.orderCard.currencyObservation.presenter

import android.content.res.Resources
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.ExchangeRateSource
import com.obdavex.model.currency.Money
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationContract
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationPresenterActions
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationRouter
import app.spans.format
import app.util.isZero

class CurrencyObservationPresenter(
        mmfUseCase: ExchangeRateSource,
        router: CurrencyObservationRouter,
        cardArgs: CardArgs,
        commonAmountFormatter: CommonAmountFormatter,
        resources: Resources
) : BasePresenterImpl<CurrencyObservationContract.View>(), CurrencyObservationPresenterActions {

    private val router = router
    private val cardArgs = cardArgs
    private val amountFormatter = commonAmountFormatter
    private val resources = resources
    private val feeUseCase = mmfUseCase
    /**
     * Stays null until the first result arrives; once it is set, onBind reuses it instead of
     * fetching again.
     */
    @State
    var fee: Money? = null
    /**
     * Built in onAttach, which must run before onBind uses it.
     */
    private lateinit var feeObserver: TagObserver<Money>

    override fun onDetailsClicked() {
        router.navigateNext()
    }

    override fun onNextClicked() {
        // The same category from the arguments is passed on to the delivery step.
        router.openDelivery(cardArgs.cardCategory)
    }

    override fun onAttach(output: CurrencyObservationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        val builder = observerFactory.newBuilder<Money>(progressType = ProgressType.BLOCKING)

        builder.addNextAction(this::onFeeLoaded)

        feeObserver = builder.build()
    }

    override fun onBind(view: CurrencyObservationContract.View, restored: Boolean) {
        super.onBind(view, restored)
        view.showCategory(cardArgs.cardCategory)

        // Only a bind with no cached fee starts a request, and its result goes through feeObserver
        // into onFeeLoaded.
        if (fee == null) {
            val feeObservable = feeUseCase.getRate(cardArgs.cardCategory.currency).toObservable()
            bindObservable(feeObservable, feeObserver)

        } else {
            onFeeLoaded(fee!!)
        }
    }

    private fun onFeeLoaded(fee: Money) {
        // Cached so onBind can redraw without another request.
        this.fee = fee

        // A zero amount shows the free caption instead of a formatted zero; for example, a fee of
        // 0 in any currency reads as free.
        if (fee.amount.isZero()) {
            view.showText(resources.getText(R.string.order_card_item_account_caption_free))
        } else {
            // format receives "@" and the amount, formatted with the fee's currency, to build the
            // caption text.
            view
                    .showText(resources.getText(R.string.order_card_item_account_caption_format).format(
                            "@",
                            amountFormatter.format(fee.amount, fee.currency)
                    ))
        }
    }
}
