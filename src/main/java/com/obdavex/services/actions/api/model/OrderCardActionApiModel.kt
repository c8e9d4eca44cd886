/*
 * Holds an order action's status and its per-currency actions keyed by JSON field name, each
 * defaulting to a fresh empty value.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderCardActionApiModel(
        @field:JsonProperty("status")
        val status: ActionApiModel = ActionApiModel(),

        @field:JsonProperty("currencies")
        val currencies: HashMap<String, ActionApiModel> = HashMap()
)
