package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * Both defaults mean the class can be built without arguments.
 */
data class VerificationActionsApiModel(
        @field:w("status")
        val status: ActionApiModel = ActionApiModel.default,

        @field:w("ixsafen_video")
        val ixsafenVideo: ActionApiModel = ActionApiModel.default
)
