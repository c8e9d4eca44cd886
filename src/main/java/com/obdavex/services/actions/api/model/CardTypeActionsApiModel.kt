/*
 * Holds the order-card permission for one card type and defaults to a new OrderCardActionApiModel.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CardTypeActionsApiModel(
        @JsonProperty("order") var orderAction: OrderCardActionApiModel = OrderCardActionApiModel()
)
