/*
 * Wraps the action read from the JSON order field, which defaults to a new
 * OrderCardActionApiModel.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualAccountsActionsApiModel(
        @field:JsonProperty("order")
        val orderAction: OrderCardActionApiModel = OrderCardActionApiModel())
