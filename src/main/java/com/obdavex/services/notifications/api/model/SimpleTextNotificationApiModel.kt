/*
 * Jackson fills a simple text notification from JSON. Title and text may be null, while type and
 * level fall back to their defaults when absent.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A titled text message from the service.
 */
class SimpleTextNotificationApiModel : BaseUserNotificationApiModel() {

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("text")
    var text: String? = null

    @JsonProperty("type")
    var type: SimpleTextNotificationTypeApiModel = SimpleTextNotificationTypeApiModel.UNKNOWN

    @JsonProperty("level")
    var level: NotificationLevelApiModel = NotificationLevelApiModel.INFORMATION
}
