package com.obdavex.model.accounts

import com.obdavex.model.actions.Action

interface AccountActions {
    val exchangeFromAction: Action
    val exchangeToAction: Action
    val withdrawFundsToCardAction: Action
    val topUpWithExternalCardAction: Action

    val isTopUpAllowed: Boolean
    val isWithdrawAllowed: Boolean
    val isExchangeAllowed: Boolean
    val isBlockedByVerification: Boolean
    val isExchangeBlockedByVerification: Boolean

    /**
     * True when exchange is allowed or is held back only by verification.
     */
    val exchangeAllowedOrBlockedByVerification: Boolean
        get() = isExchangeAllowed || isExchangeBlockedByVerification

    /**
     * These read the Action objects, not the Boolean flags above.
     */
    val isExchangeFromAllowedOrBlockedByVerification: Boolean
        get() = exchangeFromAction.canUse

    val isExchangeToAllowedOrBlockedByVerification: Boolean
        get() = exchangeToAction.canUse

    val isTopUpWithExternalCardAllowedOrBlockedByVerification: Boolean
        get() = topUpWithExternalCardAction.canUse

    val isTopUpWithExternalCardBlockedByVerification: Boolean
        get() = topUpWithExternalCardAction.requiresVerification

    /**
     * Uses isAllowed, not canUse, unlike the derived checks above.
     */
    val isWithdrawFundsToCardAllowed: Boolean
        get() = withdrawFundsToCardAction.isAllowed
}
