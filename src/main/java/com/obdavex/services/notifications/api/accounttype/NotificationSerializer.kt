/*
 * Writes a notification container as one flat JSON object: the notification's properties,
 * serialized with the bean serializer for notificationType's class, then a notification_type
 * field, the layout NotificationDeserializer reads.
 */
package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.obdavex.services.notifications.api.model.NotificationContainerApiModel

class NotificationSerializer : StdSerializer<NotificationContainerApiModel>(NotificationContainerApiModel::class.java) {
    override fun serialize(value: NotificationContainerApiModel, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        val notification = value.notification
        // The serializer is picked from notificationType, not from the runtime class of
        // notification, so the properties written are those of the type's class.
        serializers.constructType(value.notificationType.notificationClass).let {
            val beanDesc = serializers.config.introspect<com.fasterxml.jackson.databind.BeanDescription>(it)
            com.fasterxml.jackson.databind.ser.BeanSerializerFactory.instance.findBeanSerializer(serializers, it, beanDesc).unwrappingSerializer(null).serialize(notification, gen, serializers)
            gen.writeObjectField("notification_type", value.notificationType)
        }
        gen.writeEndObject()
    }

}
