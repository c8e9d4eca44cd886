/*
 * Holds the actions the server may report for an account: exchange to, exchange from and top-up
 * with an external card. Any field missing from the JSON keeps ActionApiModel.default.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.actions.api.model.ActionApiModel

@Suppress("PropertyName")
open class AccountActionsApiModel(
        @field:JsonProperty("exchange_to")
        val exchangeTo: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("exchange_from")
        val exchangeFrom: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("top_up_with_external_card")
        val topUpWithExternalCard: ActionApiModel = ActionApiModel.default
)
