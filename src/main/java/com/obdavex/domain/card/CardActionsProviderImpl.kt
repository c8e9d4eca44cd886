/*
 * Builds the set of actions offered for a card from the card's own permission flags, its status
 * and the user's accounts. getCardActions rebuilds the set through CardActionsCombiner whenever
 * the card or the account list emits, and drops results equal to the previous one. buildActions
 * appends actions in a fixed order to a list, then turns it into a set, so equal actions collapse
 * into one entry.
 */
package com.obdavex.domain.card

import com.obdavex.accounts.AccountsManager
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardStatus
import com.obdavex.model.accounts.CardStatusReason
import com.obdavex.model.accounts.CardWarning
import com.obdavex.model.actions.Reason
import io.reactivex.Observable

class CardActionsProviderImpl(
    private val accountService: AccountsManager
) : CardActionsProvider {

    /**
     * combineLatest emits nothing until both the card stream and the accounts stream have emitted
     * at least once.
     */
    override fun getCardActions(cardId: String): Observable<Set<CardAction>> {
        return Observable
            .combineLatest(
                accountService.observeCard(cardId),
                accountService.observeAccounts(),
                CardActionsCombiner(this, cardId)
            )
            .distinctUntilChanged()
    }

    internal fun buildActions(card: Card, accounts: List<Account>): Set<CardAction> {
        val actions = mutableListOf<CardAction>()
        val cardActions = card.actions

        if (cardActions.activate.isAllowed) {
            actions += ActivateCardAction()
        }

        if (cardActions.getPin.isAllowed) {
            actions += ShowCardPinAction()
        }

        if (cardActions.block.isAllowed) {
            actions += BlockCardAction()
        }

        // When withdrawal is refused, only an insufficient-funds reason yields an action, and any
        // other reason adds nothing.
        if (cardActions.withdrawFundsToAccount.isAllowed) {
            actions += WithdrawFundsFromCardAction()
        } else {
            if (cardActions.withdrawFundsToAccount.reason == Reason.INSUFFICIENT_FUNDS) {
                actions += WithdrawFundsFromCardInsufficientFundsAction()
            }
        }

        // Only the first account allowed to fund the card is offered. If there is none, the first
        // account refused for insufficient funds is offered instead.
        val availableAccount = accounts.firstOrNull { it.actions.isWithdrawFundsToCardAllowed }
        if (availableAccount != null) {
            actions += AddFundsToCardAction(account = availableAccount)
        } else {
            val insufficientFundsAccount = accounts.firstOrNull { it.actions.withdrawFundsToCardAction.reason == Reason.INSUFFICIENT_FUNDS }
            if (insufficientFundsAccount != null) {
                actions += AddFundsToCardInsufficientFundsAction(account = insufficientFundsAccount)
            }
        }

        if (cardActions.unblock.isAllowed) {
            actions += UnblockCardAction()
        }

        if (card.isBlockedPending) {
            actions += BlockPendingCardAction()
        }

        if (card.isUnblocking) {
            actions += UnblockPendingCardAction()
        }

        // Details and activity actions are always added, but they are disabled while the card is
        // REQUESTED or NOT_ACTIVATED.
        val isCardReadyForUse = card.status != CardStatus.REQUESTED && card.status != CardStatus.NOT_ACTIVATED
        actions += CardDetailsAction(isCardReadyForUse)
        actions += CardActivity(isCardReadyForUse)

        // Status-specific actions come last, and each path adds ContactSupportAction at most once.
        when (card.status) {
            CardStatus.NOT_ACTIVATED -> if (card.canBeReplaced()) {
                actions += StillDidNotReceiveCardAction()
            }
            CardStatus.ACTIVE ->
                when (card.warning) {
                    CardWarning.SUSPICIOUS_ACTIVITY -> actions += ContactSupportAction()
                    else -> {}
                }
            CardStatus.BLOCKED ->
                when (card.statusReason) {
                    CardStatusReason.LOST,
                    CardStatusReason.STOLEN,
                    CardStatusReason.COMPLIANCE,
                    CardStatusReason.PIN_TRIES_EXCEEDED,
                    CardStatusReason.CVV_TRIES_EXCEEDED,
                    CardStatusReason.SUPPORT -> {
                        // The early returns give the same set as falling through, because nothing
                        // is added after this when.
                        actions += ContactSupportAction()
                        return actions.toSet()
                    }

                    CardStatusReason.FRAUD,
                    CardStatusReason.INSUFFICIENT_FUNDS -> {
                        actions += ContactSupportAction()
                        return actions.toSet()
                    }

                    // POSSIBLE_FRAUD adds the FAQ action before contact support, and other blocked
                    // reasons add nothing more.
                    CardStatusReason.POSSIBLE_FRAUD -> {
                        actions += FaqPreFraudAction()
                        actions += ContactSupportAction()
                        return actions.toSet()
                    }
                    else -> {}
                }
            else -> {}
        }

        return actions.toSet()
    }

    companion object {
        /**
         * Static entry point that delegates to buildActions on the given provider.
         */
        fun actionsFor(provider: CardActionsProviderImpl, card: Card, accounts: List<Account>): Set<CardAction> {
            return provider.buildActions(card, accounts)
        }
    }
}
