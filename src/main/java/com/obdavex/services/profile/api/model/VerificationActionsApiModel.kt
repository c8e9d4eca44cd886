package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * Each action defaults to ActionApiModel.default, so an absent entry gives that default
 * instead of null.
 */
data class VerificationActionsApiModel(
        @JsonProperty("submit_poi") var submitPoi: ActionApiModel = ActionApiModel.default,
        @JsonProperty("submit_poa") var submitPoa: ActionApiModel = ActionApiModel.default,
        @JsonProperty("submit_sof") var submitSof: ActionApiModel = ActionApiModel.default,
        @JsonProperty("submit_additional_document") var submitAdditionalDocs: ActionApiModel = ActionApiModel.default,
        @JsonProperty("submit_cdd_checklist") var submitCDDChecklist: ActionApiModel = ActionApiModel.default,
        @JsonProperty("submit_edd_checklist") var submitEDDChecklist: ActionApiModel = ActionApiModel.default,
        @JsonProperty("verification_lock") var verificationLock: ActionApiModel = ActionApiModel.default
)
