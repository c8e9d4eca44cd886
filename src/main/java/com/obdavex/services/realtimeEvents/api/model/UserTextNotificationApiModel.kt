package com.obdavex.services.realtimeEvents.api.model

import c.g.a.a.w

data class UserTextNotificationApiModel @JvmOverloads constructor(
        @field:w("text") var text: String = "",
        @field:w("type") var type: UserTextNotificationTypeApiModel? = null,
        @field:w("notification_id") private var notificationId: String? = null
)
