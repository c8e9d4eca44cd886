package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * The default order action starts with an empty currency map.
 */
data class VirtualAccountsActionsApiModel(
        @field:w("order")
        val orderAction: OrderCardActionApiModel = OrderCardActionApiModel())
