/*
 * Renders what the presenter pushes through its view contracts. showCard fills the title, balance
 * and expiry, and showCardAction fills the state line and warning. showCardActions rebuilds the
 * action rows, and showSecurityInfo fills the number. Every render looks its views up with
 * requireView, so these calls are valid only while the fragment has a view. showLoading and
 * hideLoading are passed on to the injected dialog factory.
 */
package com.obdavex.presenters.cards.cardInfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.domain.card.ActivateCardAction
import com.obdavex.domain.card.AddFundsToCardAction
import com.obdavex.domain.card.AddFundsToCardInsufficientFundsAction
import com.obdavex.domain.card.BlockCardAction
import com.obdavex.domain.card.BlockPendingCardAction
import com.obdavex.domain.card.CardAction
import com.obdavex.domain.card.CardActivity
import com.obdavex.domain.card.CardDetailsAction
import com.obdavex.domain.card.ContactSupportAction
import com.obdavex.domain.card.FaqPreFraudAction
import com.obdavex.domain.card.ShowCardPinAction
import com.obdavex.domain.card.StillDidNotReceiveCardAction
import com.obdavex.domain.card.UnblockCardAction
import com.obdavex.domain.card.UnblockPendingCardAction
import com.obdavex.domain.card.WithdrawFundsFromCardAction
import com.obdavex.domain.card.WithdrawFundsFromCardInsufficientFundsAction
import com.obdavex.presenters.cards.cardInfo.Action
import com.obdavex.presenters.cards.cardInfo.CardInfoPresenterContract
import com.obdavex.presenters.cards.cardInfo.CardInformationContract
import com.obdavex.presenters.cards.cardInfo.CardSecurityInfoContract
import com.obdavex.presenters.cards.cardInfo.presenter.CardStatusInfo
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.settings.model.ResourceProvider
import javax.inject.Inject

/**
 * One card: its title, balance and expiry, its state line and warning, and a row per card action;
 * a click on a row runs that action.
 */
class CardInfoFragment : BaseFragment(),
    CardInformationContract.View,
    CardSecurityInfoContract.View {

    @Inject
    lateinit var presenter: CardInfoPresenterContract

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var amountFormatter: BalanceAmountFormatter

    @Inject
    lateinit var dialogFactory: CardInfoDialogFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.card_info_fragment, container, false)
    }

    override fun showCard(card: CardViewModel) {
        requireView().findViewById<TextView>(R.id.tvCardTitle).text = card.buildTitle(resources)
        requireView().findViewById<TextView>(R.id.tvCardBalance).text = amountFormatter.format(card.balance)
        // The expiry is built from the card's month and year fields by the day-month formatter.
        requireView().findViewById<TextView>(R.id.tvValidThrough).text =
            dateFormatter.formatDayMonth(card.card.expMonth, card.card.expYear)
    }

    override fun showCardAction(cardActions: CardStatusInfo) {
        requireView().findViewById<TextView>(R.id.tvCardStatus).apply {
            setText(cardActions.titleRes)
            // Both the text and the colour come as resources from CardStatusInfo, so the status
            // line needs no state of its own.
            setTextColor(ContextCompat.getColor(context, cardActions.colorRes))
        }
        val warning = cardActions.getWarningText(requireContext())
        requireView().findViewById<TextView>(R.id.tvCardWarning).apply {
            text = warning
            // GONE rather than INVISIBLE, so a card with no warning leaves no empty gap; a
            // non-null warning shows the line again.
            visibility = if (warning == null) View.GONE else View.VISIBLE
        }
    }

    // Rows follow the order of the list; an action the card can't use is shown disabled.
    override fun showCardActions(cardActions: List<Action>) {
        val container = requireView().findViewById<LinearLayout>(R.id.llActions)
        // Earlier rows are cleared first, so calling this again replaces the list instead of
        // appending to it; an empty list leaves no rows.
        container.removeAllViews()
        cardActions.forEach { action ->
            val row = layoutInflater.inflate(R.layout.card_info_action_item, container, false) as TextView
            row.setText(CardInfoItem.of(action.cardAction).labelRes)
            row.isEnabled = action.isCardUsable
            // Invokes the Action itself, so what a click does is decided by the Action, not by
            // this fragment.
            row.setOnClickListener { action() }
            container.addView(row)
        }
    }

    // The presenter calls these two only for the card's unblock and block rows: each asks first.
    override fun showLoading() {
        dialogFactory.showUnblockDialog()
    }

    override fun hideLoading() {
        dialogFactory.showBlockDialog()
    }

    override fun showSecurityInfo(securityInfo: CardSecurityInfoViewModel) {
        // The number is formatted by the security view model, not here.
        requireView().findViewById<TextView>(R.id.tvCardNumber).text = securityInfo.getFormattedNumber()
    }

    /**
     * The sections card rows are listed under; no section has a title of its own.
     */
    enum class Category : ResourceProvider {
        ACTIONS;

        override val resId: Int?
            get() = null
    }

    /**
     * One entry per kind of card action, with the label of its row.
     */
    enum class CardInfoItem(@StringRes val labelRes: Int) {
        /**
         * Declaration order doesn't set row order: rows follow the presenter's list, and this enum
         * only supplies labels.
         */
        ACTIVATE(R.string.card_info_action_button_activate),
        NOT_RECEIVED(R.string.card_info_action_button_not_received),
        SHOW_PIN(R.string.card_info_action_button_show_pin),
        DETAILS(R.string.card_info_action_button_details),
        ADD_FUNDS(R.string.card_info_action_button_add_funds),
        WITHDRAW(R.string.card_info_action_button_withdraw),
        TRANSACTIONS(R.string.card_info_action_button_transactions),
        BLOCK(R.string.card_info_action_button_block),
        UNBLOCK(R.string.card_info_action_button_unblock),
        FAQ(R.string.card_info_action_button_faq),
        SUPPORT(R.string.card_info_action_button_support);

        companion object {
            /**
             * The when has no else branch, so CardAction must be a sealed type, and a new subtype
             * fails to compile until it is mapped here. Pending and insufficient-funds variants
             * share the label of their plain action; for example, BlockPendingCardAction gives
             * BLOCK.
             */
            fun of(action: CardAction): CardInfoItem = when (action) {
                is ActivateCardAction -> ACTIVATE
                is StillDidNotReceiveCardAction -> NOT_RECEIVED
                is ShowCardPinAction -> SHOW_PIN
                is CardDetailsAction -> DETAILS
                is AddFundsToCardAction, is AddFundsToCardInsufficientFundsAction -> ADD_FUNDS
                is WithdrawFundsFromCardAction, is WithdrawFundsFromCardInsufficientFundsAction -> WITHDRAW
                is CardActivity -> TRANSACTIONS
                is BlockCardAction, is BlockPendingCardAction -> BLOCK
                is UnblockCardAction, is UnblockPendingCardAction -> UNBLOCK
                is FaqPreFraudAction -> FAQ
                is ContactSupportAction -> SUPPORT
            }
        }
    }
}
