/*
 * Gson adapter that keeps UserTextNotificationType as a bare JSON string. The untyped interface
 * methods forward to readUserTextNotificationType and writeUserTextNotificationType. Reading
 * converts the element to text and resolves it with fromValue, and writing outputs getValue() as a
 * JsonPrimitive.
 */
package com.obdavex.services.realtimeEvents.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.realtimeEvents.api.model.UserTextNotificationType;

import java.lang.reflect.Type;

public class UserTextNotificationTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {
        return readUserTextNotificationType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // The cast restricts this serializer to UserTextNotificationType, and other types throw
        // ClassCastException.
        return writeUserTextNotificationType((UserTextNotificationType) src, typeOfT, context);
    }

    public UserTextNotificationType readUserTextNotificationType(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // A JSON object cannot be read by getAsString, so it fails before fromValue runs.
        return UserTextNotificationType.fromValue(json.getAsString());
    }

    public JsonElement writeUserTextNotificationType(UserTextNotificationType src, Type typeOfSrc, JsonSerializationContext
            context) {
        return new JsonPrimitive(src.getValue());
    }
}
