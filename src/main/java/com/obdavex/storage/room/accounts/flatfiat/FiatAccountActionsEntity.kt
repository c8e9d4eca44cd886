/*
 * Holds one ActionEntity for each operation a fiat account may offer: exchanges, top-ups, outbound
 * transfers, card withdrawal and closing. Every field defaults to a new ActionEntity, so an
 * instance built with no arguments has no null slots.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.storage.room.actions.ActionEntity

data class FiatAccountActionsEntity(
    var exchangeTo: ActionEntity = ActionEntity(),
    var exchangeFrom: ActionEntity = ActionEntity(),
    var topUpWithExternalCard: ActionEntity = ActionEntity(),
    var topUpWithSwift: ActionEntity = ActionEntity(),
    var topUpWithSepa: ActionEntity = ActionEntity(),
    var topUpWithFPayments: ActionEntity = ActionEntity(),
    var topUpWithStableCoin: ActionEntity = ActionEntity(),
    var bankTransferOutSwift: ActionEntity = ActionEntity(),
    var bankTransferOutSepa: ActionEntity = ActionEntity(),
    var bankTransferOutFPayments: ActionEntity = ActionEntity(),
    var bankTransferOutRequestRequisites: ActionEntity = ActionEntity(),
    var transferOutStableCoin: ActionEntity = ActionEntity(),
    var withdrawFundsToCard: ActionEntity = ActionEntity(),
    var close: ActionEntity = ActionEntity()
)
