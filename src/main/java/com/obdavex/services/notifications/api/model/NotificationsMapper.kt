/*
 * A MapStruct mapper that turns the notification container API model into a domain Notification.
 * toNotification first maps the whole container with toContainer, then unwrap returns its
 * currentNotification. afterMapContainer runs at the end of the container mapping and copies
 * notificationType onto currentNotification.classType, so the unwrapped notification carries its
 * type. This step needs currentNotification to be non-null.
 */
package com.obdavex.services.notifications.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.NotificationContainer
import com.obdavex.services.accounts.api.model.AccountsMapper
import com.obdavex.services.accounts.api.model.CardsMapper
import com.obdavex.services.profile.api.model.ProfileMapper
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.MappingTarget

@Mapper(
        config = MapperConfiguration::class,
        uses = [
                AccountsMapper::class,
                CardsMapper::class,
                ProfileMapper::class
        ]
)
abstract class NotificationsMapper : NotificationsMapperInterface {

    fun toNotification(model: NotificationContainerApiModel): Notification {
        return unwrap(toContainer(model))
    }

    @AfterMapping
    override fun afterMap(model: ExchangeNotificationApiModel,
                          @MappingTarget notification: ExchangeNotification) {
        super.afterMap(model, notification)
    }

    @AfterMapping
    fun afterMapContainer(model: NotificationContainerApiModel,
                          @MappingTarget target: NotificationContainer) {
        // By the time this runs the target fields are filled, so notificationType already holds
        // the mapped value when it is copied.
        target.currentNotification.classType = target.notificationType
    }

    fun unwrap(model: NotificationContainer): Notification {
        return model.currentNotification
    }
}
