/*
 * Stores a model in a container's referralBonusNotification slot after casting it; a null model or
 * any other notification subtype makes the cast throw.
 */
package com.obdavex.services.notifications.api.model

internal object ReferralBonusNotificationSetter
  : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
  override fun invoke(container: NotificationContainerApiModel,
      model: BaseUserNotificationApiModel?) {
    container.referralBonusNotification = model as ReferralBonusNotificationApiModel
  }
}
