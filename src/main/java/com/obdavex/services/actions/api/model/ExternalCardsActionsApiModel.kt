/*
 * Holds the external card permissions for overall status, adding a card and confirming a card; all
 * three default to the shared ActionApiModel.default.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ExternalCardsActionsApiModel(
        @JsonProperty("status") var status: ActionApiModel = ActionApiModel.default,
        @JsonProperty("add_card") var addCard: ActionApiModel = ActionApiModel.default,
        @JsonProperty("confirm_card") var confirmCard: ActionApiModel = ActionApiModel.default
)
