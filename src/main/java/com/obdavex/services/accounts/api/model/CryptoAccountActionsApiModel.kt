package com.obdavex.services.accounts.api.model

import c.g.a.a.w
import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * Every action defaults to ActionApiModel.default, so none of the three is ever null.
 */
class CryptoAccountActionsApiModel(
    @field:w("transfer")
    var send: ActionApiModel = ActionApiModel.default,
    @field:w("activate_wallet")
    var activateAddress: ActionApiModel = ActionApiModel.default,
    @field:w("load_to_card")
    var withdrawFundsToCard: ActionApiModel = ActionApiModel.default
) : AccountActionsApiModel()
