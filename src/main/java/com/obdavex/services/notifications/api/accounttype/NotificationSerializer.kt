package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.g_2
import com.fasterxml.jackson.databind.C
import com.fasterxml.jackson.databind.h.b.Q
import com.obdavex.services.notifications.api.model.NotificationContainerApiModel

class NotificationSerializer : Q<NotificationContainerApiModel>(NotificationContainerApiModel::class.java) {
    override fun a(value: NotificationContainerApiModel, gen: g_2, serializers: C) {
        gen.m()
        val notification = value.notification
        // The model class comes from notificationType, so it has to agree with the runtime type of
        // notification.
        serializers.a(value.notificationType.notificationClass).let {
            val beanDesc = serializers.c().d(it)
            com.fasterxml.jackson.databind.h.g_2.c_4.b(serializers, it, beanDesc).a(null).a(notification, gen, serializers)
            // NotificationDeserializer reads this same "notification_type" key to pick the class
            // back.
            gen.a("notification_type", value.notificationType)
        }
        gen.j()
    }

}
