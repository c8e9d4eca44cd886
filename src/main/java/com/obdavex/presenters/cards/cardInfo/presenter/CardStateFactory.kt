/*
 * Supplies the building blocks for turning a Card into a CardStatusInfo. A subclass implements
 * resolveState and picks one of the protected builders, and each builder hands the same active
 * flag to the state it creates. In the state classes shown, that flag switches the main color
 * between yellow and orange and the secondary color between dark and light text.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.R
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency

abstract class CardStateFactory(active: Boolean) {

    /**
     * Kept from the constructor so that every builder below passes the same value for the whole
     * life of the factory.
     */
    private val active = active

    /**
     * Must return a state for every card because the return type is non-null, and the order of
     * checks in the subclass decides which state wins when a card matches several.
     */
    abstract fun resolveState(card: Card): CardStatusInfo

    protected fun activeState() = PrimaryTextItem(R.string.card_info_title_active, active)

    /**
     * Sets only a title, so warningRes stays null and getWarningText on the result returns null.
     */
    protected fun fraudState() = TitledCardState(R.string.card_info_title_fraud, active = active)

    protected fun blockedState() = BlockedCardItem(R.string.card_info_warning_blocked, active)

    protected fun blockedCvvState() = BlockedCardItem(R.string.card_info_warning_blocked_cvv_tries_exceeded, active)

    protected fun blockedFraudState() = BlockedCardItem(R.string.card_info_warning_blocked_fraud, active)

    protected fun blockedLimitedState() = BlockedCardItem(R.string.card_info_warning_blocked_limited, active)

    protected fun blockedPinState() = BlockedCardItem(R.string.card_info_warning_blocked_pin_tries_exceeded, active)

    protected fun blockedSuspiciousState() = BlockedCardItem(R.string.card_info_warning_blocked_suspicious, active)

    protected fun blockedSuspiciousVerifyState() = BlockedCardItem(R.string.card_info_warning_blocked_suspicious_verify, active)

    protected fun blockedUnpaidState() = BlockedCardItem(R.string.card_info_warning_blocked_unpaid, active)

    protected fun blockedUnverifiedState() = BlockedCardItem(R.string.card_info_warning_blocked_unverified, active)

    protected fun closedState() = ClosedCardState(active)

    protected fun expiredState() = ExpiredCardState(active)

    protected fun expiresSoonState() = TitledCardState(
            titleRes = R.string.card_info_title_expires_soon,
            warningRes = R.string.card_info_warning_card_will_be_expired_soon,
            active = active
    )

    protected fun negativeBalanceState() = TitledCardState(
            titleRes = R.string.card_info_title_negative_balance,
            warningRes = R.string.card_info_warning_negative_balance,
            active = active
    )

    /**
     * Like the fraud state, the blocking, unblocking and pending states carry only a title and no
     * warning.
     */
    protected fun blockingState() = TitledCardState(R.string.card_info_title_blocking, active = active)

    protected fun unblockingState() = TitledCardState(R.string.card_info_title_unblocking, active = active)

    protected fun pendingState() = TitledCardState(R.string.card_info_title_pending, active = active)

    protected fun suspiciousActivityState() = TitledCardState(
            titleRes = R.string.card_info_title_suspicious_activity,
            warningRes = R.string.card_info_warning_card_will_be_blocked_suspicious,
            active = active
    )

    /**
     * These two builders are the only ones that take per-card data: a warning text the caller has
     * already formatted and, for issuing, the card's currency.
     */
    protected fun notActivatedState(warningText: String?) =
            NotActivatedCardState(warningText, active)

    protected fun issuingState(warningText: String?, currency: Currency) =
            IssuingCardState(warningText, currency, active)

}
