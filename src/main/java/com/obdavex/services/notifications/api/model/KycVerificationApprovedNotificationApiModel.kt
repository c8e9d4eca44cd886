package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Identity verification approved: only the shared fields.
 */
class KycVerificationApprovedNotificationApiModel : BaseUserNotificationApiModel()
