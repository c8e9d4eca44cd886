/*
 * Holds the discount status action, which defaults to the shared ActionApiModel.default instance.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class WxtDiscountApiModel(
        @field:JsonProperty("status")
        val status: ActionApiModel = ActionApiModel.default
)
