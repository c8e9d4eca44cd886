/*
 * Crypto account actions bound to the JSON keys transfer, activate_wallet and load_to_card. Each
 * starts as ActionApiModel.default and stays mutable.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.actions.api.model.ActionApiModel

class CryptoAccountActionsApiModel(
    @field:JsonProperty("transfer")
    var send: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("activate_wallet")
    var activateAddress: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("load_to_card")
    var withdrawFundsToCard: ActionApiModel = ActionApiModel.default
) : AccountActionsApiModel()
