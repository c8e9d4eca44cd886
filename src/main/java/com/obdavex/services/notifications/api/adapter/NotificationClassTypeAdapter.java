/*
 * Gson adapter that stores a NotificationClass as a bare JSON string. Reading passes the element's
 * text to NotificationClass.fromValue, and writing wraps getValue() in a JsonPrimitive. The Gson
 * interface methods only delegate to the typed read and write methods, which can also be called
 * directly.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.NotificationClass;

import java.lang.reflect.Type;

/**
 * @see com.obdavex.services.notifications.api.model.NotificationClass
 */
public class NotificationClassTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return readNotificationClass(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // The cast assumes this adapter is registered only for NotificationClass; any other object
        // throws ClassCastException here.
        return writeNotificationClass((NotificationClass) src, typeOfT, context);
    }

    public NotificationClass readNotificationClass(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // getAsString accepts a JSON string or number, while a JSON object makes Gson throw before
        // fromValue is reached.
        return NotificationClass.fromValue(json.getAsString());
    }

    public JsonElement writeNotificationClass(NotificationClass src, Type typeOfSrc, JsonSerializationContext
            context) {
        return new JsonPrimitive(src.getValue());
    }

}
