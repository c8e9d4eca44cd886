/*
 * Reads a notification JSON object into a container by reading notification_type first, then
 * re-reading the whole object as the model class that type names. The container records the type,
 * the notification and, through the type's set function, whatever else that function assigns. Any
 * exception in these steps is reported to ErrorLogger and swallowed, so a container is returned
 * either way.
 */
package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.obdavex.services.notifications.api.model.BaseUserNotificationApiModel
import com.obdavex.services.notifications.api.model.NotificationClassTypeApiModel
import com.obdavex.services.notifications.api.model.NotificationContainerApiModel
import com.obdavex.utils.ErrorLogger

class NotificationDeserializer : StdDeserializer<NotificationContainerApiModel>(NotificationContainerApiModel::class.java) {
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): NotificationContainerApiModel {
        try {
            val dataNode = parser.codec.readTree<TreeNode>(parser) as JsonNode
            val mapper = parser.codec as ObjectMapper

            val notificationType = mapper.readValue(dataNode["notification_type"].toString(), NotificationClassTypeApiModel::class.java)
            // The target class comes from notificationType.notificationClass; if that class is not
            // a BaseUserNotificationApiModel the cast throws and the empty container is returned.
            val notification = mapper.readValue(dataNode.toString(), notificationType.notificationClass) as BaseUserNotificationApiModel

            return NotificationContainerApiModel().apply {
                this.notificationType = notificationType
                this.notification = notification
                // set receives the container and the parsed notification after both generic fields
                // are assigned; an exception it throws discards this container for the empty one.
                notificationType.set(this, notification)
            }
        } catch (ex: Exception) {
            ErrorLogger.reportException(ex)
        }
        // Unparseable payloads yield an empty container
        return NotificationContainerApiModel()
    }
}
