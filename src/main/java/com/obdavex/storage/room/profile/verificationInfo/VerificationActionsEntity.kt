/*
 * Groups seven verification actions. Each defaults to its own new ActionEntity, so no action field
 * starts out null.
 */
package com.obdavex.storage.room.profile.verificationInfo

import com.obdavex.storage.room.actions.ActionEntity

data class VerificationActionsEntity @JvmOverloads constructor(
    var submitPoi: ActionEntity = ActionEntity(),
    var submitPoa: ActionEntity = ActionEntity(),
    var submitSof: ActionEntity = ActionEntity(),
    var submitAdditionalDocs: ActionEntity = ActionEntity(),
    var submitCDDChecklist: ActionEntity = ActionEntity(),
    var submitEDDChecklist: ActionEntity = ActionEntity(),
    var verificationLock: ActionEntity = ActionEntity(),
)
