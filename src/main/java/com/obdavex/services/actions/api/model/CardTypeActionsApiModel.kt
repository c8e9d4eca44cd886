package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * Each instance creates its own OrderCardActionApiModel rather than sharing one.
 */
data class CardTypeActionsApiModel(
        @w("order") var orderAction: OrderCardActionApiModel = OrderCardActionApiModel()
)
