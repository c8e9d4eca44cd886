/*
 * Jackson model for a transfer reply that tells whether the transfer still needs confirmation.
 */
package com.obdavex.services.cryptoTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TransferResponseApiModel(
    @field:JsonProperty("is_confirmation_required")
    val isConfirmationRequired: Boolean = false
)
