/*
 * Holds one ActionEntity per card operation, each defaulting to a new ActionEntity so no
 * constructor arguments are required.
 */
package com.obdavex.storage.room.card

import com.obdavex.storage.room.actions.ActionEntity

/**
 * Every field is a var, so any single action can be replaced after construction.
 */
data class CardActionsEntity(
    var activate: ActionEntity = ActionEntity(),
    var block: ActionEntity = ActionEntity(),
    var unblock: ActionEntity = ActionEntity(),
    var reissue: ActionEntity = ActionEntity(),
    var close: ActionEntity = ActionEntity(),
    var getDetails: ActionEntity = ActionEntity(),
    var getPin: ActionEntity = ActionEntity(),
    var withdrawFundsToAccount: ActionEntity = ActionEntity()
)
