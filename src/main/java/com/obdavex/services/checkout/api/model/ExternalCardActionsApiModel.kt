package com.obdavex.services.checkout.api.model

import c.g.a.a.w

import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * Each action falls back to ActionApiModel.default when not passed.
 */
data class ExternalCardActionsApiModel(
    @field:w("withdraw") val withdraw: ActionApiModel = ActionApiModel.default,
    @field:w("confirm") val confirm: ActionApiModel = ActionApiModel.default
)
