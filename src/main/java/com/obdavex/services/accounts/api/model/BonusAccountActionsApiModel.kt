/*
 * Adds a withdrawal action to the common account actions. The withdrawal defaults to
 * ActionApiModel.default when it is absent from the JSON.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.actions.api.model.ActionApiModel

@Suppress("PropertyName")
data class BonusAccountActionsApiModel(
        @field:JsonProperty("withdraw")
        val withdrawal: ActionApiModel = ActionApiModel.default
) : AccountActionsApiModel()
