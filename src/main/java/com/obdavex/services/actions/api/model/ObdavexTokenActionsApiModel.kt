package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * The default holds a frozen-balances model with its own default status.
 */
data class ObdavexTokenActionsApiModel(
        @field:w("show_frozen_balances")
        val showFrozenBalances: WxtShowFrozenBalancesApiModel = WxtShowFrozenBalancesApiModel()
)
