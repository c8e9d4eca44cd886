package com.obdavex.services.accounts.api.model

import c.g.a.a.w

import com.obdavex.services.actions.api.model.ActionApiModel

/**
 * status falls back to ActionApiModel.default when absent, never null.
 */
data class HidingAccountsActionApiModel(
    @field:w("status")
    var status: ActionApiModel = ActionApiModel.default
)
