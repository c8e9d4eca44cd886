/*
 * Turns an incoming event into a user-facing text notification. The JSON is read into the API
 * model, and its type is mapped to the app's notification type. The text and type are then
 * published on the event bus. Exceptions are logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.di.cache.EventBus
import com.obdavex.core.components.network.JsonConverter
import com.obdavex.model.realtimeEvents.UserTextNotificationType
import com.obdavex.services.realtimeEvents.api.model.RealtimeEventsMapper
import com.obdavex.services.realtimeEvents.api.model.UserTextNotificationApiModel
import com.obdavex.utils.ErrorLogger

internal class UserTextNotificationHandler(
        private val jsonConverter: JsonConverter,
        private val bus: EventBus,
        private val eventsMapper: RealtimeEventsMapper
) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            val notification = jsonConverter.readValue(jsonData, UserTextNotificationApiModel::class)

            // A null type falls back to INFO; otherwise the mapper converts the API value into the
            // app's notification type.
            val type = notification.type
                    ?.let(eventsMapper::mapNotificationType)
                    ?: UserTextNotificationType.INFO

            bus.publish(UserTextNotificationEvent(notification.text, type))
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
