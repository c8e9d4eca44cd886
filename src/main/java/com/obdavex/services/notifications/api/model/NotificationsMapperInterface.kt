package com.obdavex.services.notifications.api.model

import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.NotificationContainer

/**
 * The mappings NotificationsMapper builds on: the generated mapper supplies toContainer.
 */
interface NotificationsMapperInterface {

    fun toContainer(model: NotificationContainerApiModel): NotificationContainer

    /**
     * Runs after an exchange (or withdraw-bonuses) notification is mapped; the mapped fields are
     * all the target needs, so by default it adds nothing.
     */
    fun afterMap(model: ExchangeNotificationApiModel, notification: ExchangeNotification) {
    }
}
