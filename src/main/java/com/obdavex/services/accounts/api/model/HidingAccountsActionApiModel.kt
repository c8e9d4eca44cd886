/*
 * Wraps a single ActionApiModel under the "status" key, falling back to ActionApiModel.default
 * when no value is supplied.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.obdavex.services.actions.api.model.ActionApiModel

data class HidingAccountsActionApiModel(
    @field:JsonProperty("status")
    var status: ActionApiModel = ActionApiModel.default
)
