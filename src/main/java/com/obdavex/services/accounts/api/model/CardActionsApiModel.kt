/*
 * Holds the action descriptors a card exposes, one ActionApiModel per JSON key; each one is
 * ActionApiModel.default unless the constructor is given another value.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.actions.api.model.ActionApiModel

data class CardActionsApiModel(
    @field:JsonProperty("activate")
    val activate: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("block")
    val block: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("unblock")
    val unblock: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("reissue")
    val reissue: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("close")
    val close: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("get_details")
    val getDetails: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("get_pin")
    val getPin: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("load_to_account")
    var withdrawFundsToAccount: ActionApiModel = ActionApiModel.default
)
