/*
 * Wraps the external altcoins status permission and defaults to the shared ActionApiModel.default.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ExternalAltcoinsActionsApiModel(
        @JsonProperty("status") var status: ActionApiModel = ActionApiModel.default
)
