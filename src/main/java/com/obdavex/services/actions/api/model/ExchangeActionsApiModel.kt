package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * The status defaults to the shared ActionApiModel.default, which is not allowed.
 */
data class ExchangeActionsApiModel(
        @w("status") var status: ActionApiModel = ActionApiModel.default
)
