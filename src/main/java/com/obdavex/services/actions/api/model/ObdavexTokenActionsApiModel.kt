/*
 * Holds the token's show_frozen_balances action, which defaults to a new
 * WxtShowFrozenBalancesApiModel.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ObdavexTokenActionsApiModel(
        @field:JsonProperty("show_frozen_balances")
        val showFrozenBalances: WxtShowFrozenBalancesApiModel = WxtShowFrozenBalancesApiModel()
)
