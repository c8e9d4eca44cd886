package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Proof of address accepted: only the shared fields.
 */
class SendPoaVerificationSuccessfulNotificationApiModel : BaseUserNotificationApiModel()
