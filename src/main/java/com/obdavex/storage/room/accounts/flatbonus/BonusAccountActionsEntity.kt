/*
 * Holds one non-null ActionEntity for each bonus-account operation. Each one defaults to a fresh
 * ActionEntity(), so the holder can be built without arguments.
 */
package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.storage.room.actions.ActionEntity

data class BonusAccountActionsEntity(

    var exchangeTo: ActionEntity = ActionEntity(),

    var exchangeFrom: ActionEntity = ActionEntity(),

    var topUpWithExternalCard: ActionEntity = ActionEntity(),

    var withdrawal: ActionEntity = ActionEntity(),

    var withdrawFundsToCard: ActionEntity = ActionEntity()

)
