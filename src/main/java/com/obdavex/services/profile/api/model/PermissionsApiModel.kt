package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * Both flags default to false, so a default instance allows neither operation.
 */
data class PermissionsApiModel(
        @field:w("is_allowed_card_operation") val isAllowedCardOperation: Boolean = false,
        @field:w("is_allowed_account_operation") val isAllowedAccountOperation: Boolean = false
)
