/*
 * Writes a model into the container's sendPoaVerificationSuccessfulNotification slot, which
 * NotificationSelector reads; the non-null cast throws for a null model or any other notification
 * type.
 */
package com.obdavex.services.notifications.api.model

internal object SendPoaVerificationSuccessfulSetter
  : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
  override fun invoke(
      container: NotificationContainerApiModel,
      model: BaseUserNotificationApiModel?
  ) {
    container.sendPoaVerificationSuccessfulNotification = model as SendPoaVerificationSuccessfulNotificationApiModel
  }
}
