/*
 * Carries two permission flags, read from is_allowed_card_operation and
 * is_allowed_account_operation; both stay false unless explicitly set.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PermissionsApiModel(
        @field:JsonProperty("is_allowed_card_operation") val isAllowedCardOperation: Boolean = false,
        @field:JsonProperty("is_allowed_account_operation") val isAllowedAccountOperation: Boolean = false
)
