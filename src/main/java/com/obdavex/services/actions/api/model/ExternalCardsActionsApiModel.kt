package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * All three actions default to the same shared, not-allowed instance.
 */
data class ExternalCardsActionsApiModel(
        @w("status") var status: ActionApiModel = ActionApiModel.default,
        @w("add_card") var addCard: ActionApiModel = ActionApiModel.default,
        @w("confirm_card") var confirmCard: ActionApiModel = ActionApiModel.default
)
