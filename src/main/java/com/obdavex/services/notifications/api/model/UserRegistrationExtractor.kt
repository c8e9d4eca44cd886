/*
 * Returns the container's userRegistrationNotification slot, the one UserRegistrationBinder fills,
 * possibly null.
 */
package com.obdavex.services.notifications.api.model

internal object UserRegistrationExtractor : (NotificationContainerApiModel) -> UserRegistrationNotificationApiModel? {

    override fun invoke(container: NotificationContainerApiModel): UserRegistrationNotificationApiModel? {
        return container.userRegistrationNotification
    }

}
