/*
 * Wraps the exchange status permission and defaults to the shared ActionApiModel.default.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ExchangeActionsApiModel(
        @JsonProperty("status") var status: ActionApiModel = ActionApiModel.default
)
