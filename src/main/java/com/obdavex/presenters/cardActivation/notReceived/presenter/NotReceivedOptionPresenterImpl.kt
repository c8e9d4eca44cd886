/*
 * Builds the options menu for a card that has not arrived and rebuilds it from a live card stream.
 * onAttach creates the card observer, and onBind then subscribes it to account updates for the
 * card in args. So onAttach must run first, or the lateinit observer is unset. Each emitted card
 * becomes a list of items whose clicks forward to the result callbacks, and the presenter's own
 * action methods forward there too.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter

import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.accounts.AccountsManager
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedActions
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedOptionContract
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedPresenter
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class NotReceivedOptionPresenterImpl(private val result: NotReceivedActions,
                                     private val args: NotReceivedArgs,
                                     private val accountService: AccountsManager)
    : BasePresenterImpl<NotReceivedOptionContract.View>(),
    NotReceivedPresenter, NotReceivedActions {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var cardObservable: TagObserver<Card>

    override fun onAttach(output: NotReceivedOptionContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Progress is never shown and the error mode is SUPPRESS; each card the stream emits is
        // passed to showCardActions.
        cardObservable = observerFactory.newStreamBuilder<Card>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
            .addNextAction(::showCardActions)
            .build()
    }

    override fun onBind(view: NotReceivedOptionContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // startWith emits the args card first, so the menu appears at once before any update
        // arrives; each later emission rebuilds the whole list.
        val observable = accountService.observeCard(getCard().id).startWith(getCard())

        bindObservable(observable, cardObservable)
    }

    private fun getCard(): Card = args.card

    private fun showCardActions(card: Card) {
        // Items are added in a fixed order: reorder if reissue is allowed, cancel if close is
        // allowed, and contact support every time, giving one to three items; a card allowing only
        // close yields cancel-order then contact-support.
        ArrayList<TwoLineIconItem>().let {
            if (card.actions.reissue.isAllowed) {
                it += TwoLineIconItem(
                    id = "reorder-card",
                    iconRes = R.drawable.wand_ic_order_card_reorder,
                    titleRes = R.string.not_received_card_item_reorder_title,
                    descriptionRes = R.string.not_received_card_item_reorder_caption
                ) {
                    result.showLoading()
                }
            }

            if (card.actions.close.isAllowed) {
                it += TwoLineIconItem(
                    id = "cancel-order",
                    iconRes = R.drawable.wand_ic_order_card_cancel,
                    titleRes = R.string.not_received_card_item_cancel_order_title,
                    descriptionRes = R.string.not_received_card_item_cancel_order_caption
                ) {
                    result.showError()
                }
            }

            it += TwoLineIconItem(
                id = "contact-support",
                iconRes = R.drawable.wand_ic_order_card_support,
                titleRes = R.string.not_received_card_item_contact_support_title,
                descriptionRes = R.string.not_received_card_item_contact_support_caption
            ) {
                result.onNextStep()
            }
            view.showOptions(it)
        }
    }

    override fun onNextStep() = result.onNextStep()
    override fun showError() = result.showError()
    override fun showLoading() = result.showLoading()
}
