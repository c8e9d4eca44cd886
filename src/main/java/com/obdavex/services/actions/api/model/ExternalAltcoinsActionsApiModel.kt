package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * With no status set, this falls back to the shared denied default.
 */
data class ExternalAltcoinsActionsApiModel(
        @w("status") var status: ActionApiModel = ActionApiModel.default
)
