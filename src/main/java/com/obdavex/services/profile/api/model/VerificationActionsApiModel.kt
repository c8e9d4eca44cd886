package com.obdavex.services.profile.api.model

import c.g.a.a.w

import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * Each action defaults to ActionApiModel.getDefault(), so an absent entry gives that default
 * instead of null.
 */
internal data class VerificationActionsApiModel(
        @w("submit_poi") var submitPoi: ActionApiModel = ActionApiModel.getDefault(),
        @w("submit_poa") var submitPoa: ActionApiModel = ActionApiModel.getDefault(),
        @w("submit_sof") var submitSof: ActionApiModel = ActionApiModel.getDefault(),
        @w("submit_additional_document") var submitAdditionalDocs: ActionApiModel = ActionApiModel.getDefault(),
        @w("submit_cdd_checklist") var submitCDDChecklist: ActionApiModel = ActionApiModel.getDefault(),
        @w("submit_edd_checklist") var submitEDDChecklist: ActionApiModel = ActionApiModel.getDefault(),
        @w("verification_lock") var verificationLock: ActionApiModel = ActionApiModel.getDefault()
)
