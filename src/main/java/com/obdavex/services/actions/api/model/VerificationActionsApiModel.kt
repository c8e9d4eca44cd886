/*
 * Holds the verification status and ixsafen_video actions, each defaulting to the shared
 * ActionApiModel.default.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class VerificationActionsApiModel(
        @field:JsonProperty("status")
        val status: ActionApiModel = ActionApiModel.default,

        @field:JsonProperty("ixsafen_video")
        val ixsafenVideo: ActionApiModel = ActionApiModel.default
)
