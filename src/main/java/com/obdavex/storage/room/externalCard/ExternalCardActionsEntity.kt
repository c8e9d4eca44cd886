/*
 * Withdraw and confirm actions of an external card, each defaulting to null.
 */
package com.obdavex.storage.room.externalCard

import com.obdavex.storage.room.actions.ActionEntity

data class ExternalCardActionsEntity(
        var withdraw: ActionEntity? = null,
        var confirm: ActionEntity? = null
)
