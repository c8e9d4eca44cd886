/*
 * Function object that reads a container's referralBonusNotification slot, giving null when no
 * referral bonus notification is set.
 */
package com.obdavex.services.notifications.api.model

internal object ReferralBonusNotificationSelector : (NotificationContainerApiModel) -> ReferralBonusNotificationApiModel? {
  override fun invoke(container: NotificationContainerApiModel): ReferralBonusNotificationApiModel? = container.referralBonusNotification
}
