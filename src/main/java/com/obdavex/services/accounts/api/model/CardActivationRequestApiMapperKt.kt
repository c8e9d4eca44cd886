package com.obdavex.services.accounts.api.model

import com.obdavex.model.accounts.CardActivationRequest

/**
 * Example: expYear 2027 sends 27; expMonth and pan pass through unchanged.
 */
internal fun CardActivationRequest.toApiModel(): CardActivationRequestApiModel {
    // only the last two digits of the expiry year are sent
    return CardActivationRequestApiModel(this.expYear % 100, this.expMonth, this.pan)
}
