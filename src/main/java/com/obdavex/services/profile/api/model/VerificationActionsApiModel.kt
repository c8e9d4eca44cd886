package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * Each action defaults to ActionApiModel.getDefault(), so an absent entry gives that default
 * instead of null.
 */
internal data class VerificationActionsApiModel(
        @JsonProperty("submit_poi") var submitPoi: ActionApiModel = ActionApiModel.getDefault(),
        @JsonProperty("submit_poa") var submitPoa: ActionApiModel = ActionApiModel.getDefault(),
        @JsonProperty("submit_sof") var submitSof: ActionApiModel = ActionApiModel.getDefault(),
        @JsonProperty("submit_additional_document") var submitAdditionalDocs: ActionApiModel = ActionApiModel.getDefault(),
        @JsonProperty("submit_cdd_checklist") var submitCDDChecklist: ActionApiModel = ActionApiModel.getDefault(),
        @JsonProperty("submit_edd_checklist") var submitEDDChecklist: ActionApiModel = ActionApiModel.getDefault(),
        @JsonProperty("verification_lock") var verificationLock: ActionApiModel = ActionApiModel.getDefault()
)
