/*
 * Function object that reads a container's sendPoaVerificationSuccessfulNotification slot, giving
 * null when it is unset; SendPoaVerificationSuccessfulSetter writes the same slot.
 */
package com.obdavex.services.notifications.api.model

internal object NotificationSelector
  : (NotificationContainerApiModel) -> SendPoaVerificationSuccessfulNotificationApiModel? {
  override fun invoke(
      container: NotificationContainerApiModel
  ): SendPoaVerificationSuccessfulNotificationApiModel? = container
      .sendPoaVerificationSuccessfulNotification
}
