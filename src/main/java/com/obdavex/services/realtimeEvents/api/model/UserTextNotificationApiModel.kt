/*
 * Jackson model for a user text notification. Every field has a default, so @JvmOverloads also
 * gives a no-argument constructor.
 */
package com.obdavex.services.realtimeEvents.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserTextNotificationApiModel @JvmOverloads constructor(
        @field:JsonProperty("text") var text: String = "",
        @field:JsonProperty("type") var type: UserTextNotificationTypeApiModel? = null,
        @field:JsonProperty("notification_id") private var notificationId: String? = null
)
