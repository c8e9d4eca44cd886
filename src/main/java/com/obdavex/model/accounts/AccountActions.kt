/*
 * Groups the four actions an account exposes and derives yes/no flags from them. Each ...Action
 * getter returns its base property, and each flag reads one property of one action.
 */
package com.obdavex.model.accounts

import com.obdavex.model.actions.Action

interface AccountActions {
    val exchangeFrom: Action
    val exchangeTo: Action
    val withdrawFundsToCard: Action
    val topUpWithExternalCard: Action

    val exchangeFromAction: Action get() = exchangeFrom
    val exchangeToAction: Action get() = exchangeTo
    val withdrawFundsToCardAction: Action get() = withdrawFundsToCard
    val topUpWithExternalCardAction: Action get() = topUpWithExternalCard

    /**
     * The flags read through the ...Action getters, not the base properties, so an implementation
     * that overrides a getter changes the matching flag too.
     */
    val isExchangeFromAllowedOrBlockedByVerification: Boolean
        get() = exchangeFromAction.canUse

    val isExchangeToAllowedOrBlockedByVerification: Boolean
        get() = exchangeToAction.canUse

    val isTopUpWithExternalCardAllowedOrBlockedByVerification: Boolean
        get() = topUpWithExternalCardAction.canUse

    /**
     * Reads requiresVerification, while the flag above reads canUse on the same action.
     */
    val isTopUpWithExternalCardBlockedByVerification: Boolean
        get() = topUpWithExternalCardAction.requiresVerification

    val isWithdrawFundsToCardAllowed: Boolean
        get() = withdrawFundsToCardAction.isAllowed
}
