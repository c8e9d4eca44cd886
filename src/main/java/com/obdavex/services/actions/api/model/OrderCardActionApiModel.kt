package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * All fields have defaults, and each instance gets its own empty currency map.
 */
data class OrderCardActionApiModel(
        @field:w("status")
        val status: ActionApiModel = ActionApiModel(),

        @field:w("currencies")
        val currencies: HashMap<String, ActionApiModel> = HashMap()
)
