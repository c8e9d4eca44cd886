/*
 * Nests the Stellar federation address permissions under the JSON key stellar and defaults to a
 * new instance.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FederationAddressActionsApiModel(
        @JsonProperty("stellar") var stellar: StellarActionsApiModel = StellarActionsApiModel()
)
