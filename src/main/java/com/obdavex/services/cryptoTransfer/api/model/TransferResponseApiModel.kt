package com.obdavex.services.cryptoTransfer.api.model

import c.g.a.a.w

/**
 * isConfirmationRequired defaults to false when no value is given.
 */
data class TransferResponseApiModel(
    @field:w("is_confirmation_required")
    val isConfirmationRequired: Boolean = false
)
