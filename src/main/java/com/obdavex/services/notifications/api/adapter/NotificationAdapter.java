/*
 * Gson adapter for notifications whose concrete payload class is chosen by a "notification_type"
 * field in the same JSON object. Reading decodes that field through the context and stores it. It
 * then asks the decoded type for its payload class, reads the whole element as that class, and
 * lets the type attach the payload. Every exception while reading is reported and swallowed, so a
 * partly filled notification is returned instead of an error. Writing serializes the payload and
 * adds the type field back.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.Notification;
import com.obdavex.services.notifications.api.model.NotificationClass;
import com.obdavex.services.notifications.api.model.NotificationPayload;
import com.obdavex.utils.ErrorReporter;

import java.lang.reflect.Type;

public class NotificationAdapter implements JsonDeserializer<Notification>, JsonSerializer<Notification> {

    @Override
    public Notification deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseNotification(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(Notification notification, Type type, JsonSerializationContext jsonSerializationContext) {
        return toNotificationJson(notification, type, jsonSerializationContext);
    }

    public Notification parseNotification(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Created before the try so that a failure still returns this object, carrying whatever
        // was set before the exception.
        Notification notification = new Notification();
        try {
            JsonElement classRawElement = jsonElement.getAsJsonObject().get("notification_type");
            // With no type field, nothing else is read and an empty notification is returned.
            if (classRawElement != null) {
                // Decoding goes through the context, so Gson's registered handling for
                // NotificationClass decides the mapping. A null result makes the getPayloadClass
                // call throw, which the catch below reports.
                NotificationClass notificationClass = jsonDeserializationContext.deserialize(classRawElement, NotificationClass.class);
                notification.setNotificationClass(notificationClass);

                // The notification type decides which payload class the whole element is read as
                Class<? extends NotificationPayload> payloadClass = notificationClass.getPayloadClass();
                if (payloadClass != null) {
                    NotificationPayload payload = jsonDeserializationContext.deserialize(jsonElement, payloadClass);
                    // The type attaches the payload itself, and then the payload is also stored as
                    // the generic payload. Both steps run only when the type names a payload
                    // class.
                    notificationClass.attachPayload(notification, payload);
                    notification.setPayload((Notification) payload);
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a non-object element, is reported and not rethrown, so no
            // JsonParseException leaves this method.
            ErrorReporter.report(ex);
        }

        return notification;
    }

    /**
     * A payload, when present, must serialize to a JSON object. "notification_type" is added next to its fields
     * and replaces any field of the same name.
     */
    public JsonElement toNotificationJson(Notification notification, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = notification.getPayload() == null ? new JsonObject()
                : (JsonObject) jsonSerializationContext.serialize(notification.getPayload());
        jsonObject.add("notification_type",
                jsonSerializationContext.serialize(notification.getNotificationClass()));

        // For example, a null payload produces an object that holds only notification_type.
        return jsonObject;
    }
}
