/*
 * Holds one ActionEntity per crypto account operation, each defaulting to a fresh ActionEntity.
 */
package com.obdavex.storage.room.accounts.dao

import com.obdavex.storage.room.actions.ActionEntity

/**
 * Every field has a default, so a no-argument instance can be built.
 */
data class CryptoAccountActionsEntity(
    var exchangeTo: ActionEntity = ActionEntity(),
    var exchangeFrom: ActionEntity = ActionEntity(),
    var topUpWithExternalCard: ActionEntity = ActionEntity(),
    var send: ActionEntity = ActionEntity(),
    var externalAltcoins: ActionEntity = ActionEntity(),
    var activateAddress: ActionEntity = ActionEntity(),
    var withdrawFundsToCard: ActionEntity = ActionEntity()
)
