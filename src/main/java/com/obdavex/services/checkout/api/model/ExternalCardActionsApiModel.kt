/*
 * Holds an external card's withdraw and confirm actions, each falling back to
 * ActionApiModel.default when not supplied.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.actions.api.model.ActionApiModel

data class ExternalCardActionsApiModel(
    @field:JsonProperty("withdraw") val withdraw: ActionApiModel = ActionApiModel.default,
    @field:JsonProperty("confirm") val confirm: ActionApiModel = ActionApiModel.default
)
