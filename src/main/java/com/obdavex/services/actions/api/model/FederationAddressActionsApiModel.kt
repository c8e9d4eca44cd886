package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * Stellar is the only group here, and each instance creates its own.
 */
data class FederationAddressActionsApiModel(
        @w("stellar") var stellar: StellarActionsApiModel = StellarActionsApiModel()
)
