package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * The status default means the class can be built without arguments.
 */
data class UserActionsApiModel(

        @field:w("status")
        val status: ActionApiModel = ActionApiModel.default

)
