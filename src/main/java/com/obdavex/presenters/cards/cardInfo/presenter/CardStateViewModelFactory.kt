/*
 * Maps a Card to one CardStatusInfo. It checks transitional flags first, then the card's
 * lifecycle, then the warning or status reason that picks the exact active, blocked or closed
 * variant.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardStatusReason
import com.obdavex.model.accounts.CardWarning

class CardStateViewModelFactory(active: Boolean, private var dateFormatter: DateFormatter) :
        CardStateFactory(active) {

    /**
     * The first true branch wins, so order matters. For example, a card with both isBlockedPending
     * and isActive set yields blockingState, not an active state.
     */
    override fun resolveState(card: Card): CardStatusInfo = when {
        card.isBlockedPending -> blockingState()
        card.isUnblocking -> unblockingState()
        card.statusPending -> pendingState()
        // For requested and not-activated cards, the creation date formatted by dateFormatter
        // becomes the warning text.
        card.isRequested -> issuingState(dateFormatter.formatRelativeDate(card.created, 0), card.currency)
        card.isNotActivated -> notActivatedState(dateFormatter.formatRelativeDate(card.created, 0))
        // The nested whens have no else, so they must stay exhaustive over CardWarning and
        // CardStatusReason, and a new value must be mapped here before this will compile.
        card.isActive -> when (card.warning) {
            CardWarning.NONE -> activeState()
            CardWarning.EXPIRED_SOON -> expiresSoonState()
            CardWarning.NEGATIVE_BALANCE -> negativeBalanceState()
            CardWarning.SUSPICIOUS_ACTIVITY -> suspiciousActivityState()
            CardWarning.FRAUD -> fraudState()
        }
        // Several reasons share a state: EXPIRED and BY_USER both give the generic blocked
        // warning, while NONE, REPLACED_BY_PLASTIC and UNKNOWN all give the limited one.
        card.isBlocked -> when (card.statusReason) {
            CardStatusReason.NONE -> blockedLimitedState()
            CardStatusReason.EXPIRED -> blockedState()
            CardStatusReason.BY_USER -> blockedState()
            CardStatusReason.PIN_TRIES_EXCEEDED -> blockedPinState()
            CardStatusReason.CVV_TRIES_EXCEEDED -> blockedCvvState()
            CardStatusReason.COMPLIANCE -> blockedSuspiciousState()
            CardStatusReason.LOST -> blockedSuspiciousState()
            CardStatusReason.FRAUD -> blockedFraudState()
            CardStatusReason.POSSIBLE_FRAUD -> blockedSuspiciousVerifyState()
            CardStatusReason.INSUFFICIENT_FUNDS -> blockedUnpaidState()
            CardStatusReason.STOLEN -> blockedSuspiciousState()
            CardStatusReason.SUPPORT -> blockedSuspiciousState()
            CardStatusReason.UNVERIFIED -> blockedUnverifiedState()
            CardStatusReason.USER_RESIDENCE_CHANGED -> blockedUnverifiedState()
            CardStatusReason.REPLACED_BY_PLASTIC -> blockedLimitedState()
            CardStatusReason.UNKNOWN -> blockedLimitedState()
        }
        // Only EXPIRED gives the expired state, and any other reason shows as closed. A card
        // matching no flag above falls back to activeState.
        card.isClosed -> when (card.statusReason) {
            CardStatusReason.EXPIRED -> expiredState()
            else -> closedState()
        }
        else -> activeState()
    }
}
