package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of the notifications list.
 */
class NotificationsResponseApiModel(
    @JsonProperty("items")
    val notifications: List<NotificationContainerApiModel> = emptyList()
)
