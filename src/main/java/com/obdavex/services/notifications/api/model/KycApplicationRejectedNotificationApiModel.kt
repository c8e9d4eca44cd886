package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Identity verification application rejected: only the shared fields.
 */
class KycApplicationRejectedNotificationApiModel : BaseUserNotificationApiModel()
