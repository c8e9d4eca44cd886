package com.obdavex.services.accounts.api.model

import c.g.a.a.w
import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * Every action defaults to ActionApiModel.default, so CardApiModel can use the no-argument
 * constructor as its own default. Only withdrawFundsToAccount is mutable.
 */
data class CardActionsApiModel(
    @field:w("activate")
    val activate: ActionApiModel = ActionApiModel.default,
    @field:w("block")
    val block: ActionApiModel = ActionApiModel.default,
    @field:w("unblock")
    val unblock: ActionApiModel = ActionApiModel.default,
    @field:w("reissue")
    val reissue: ActionApiModel = ActionApiModel.default,
    @field:w("close")
    val close: ActionApiModel = ActionApiModel.default,
    @field:w("get_details")
    val getDetails: ActionApiModel = ActionApiModel.default,
    @field:w("get_pin")
    val getPin: ActionApiModel = ActionApiModel.default,
    @field:w("load_to_account")
    var withdrawFundsToAccount: ActionApiModel = ActionApiModel.default
)
