/*
 * Splits card permissions by card type under the JSON keys virtual and plastic, and gives each
 * type its own new default.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CardsActionsGroupApiModel(
        @JsonProperty("virtual") var virtualCardActions: CardTypeActionsApiModel = CardTypeActionsApiModel(),
        @JsonProperty("plastic") var plasticCardActions: CardTypeActionsApiModel = CardTypeActionsApiModel()
)
