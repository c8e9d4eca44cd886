/*
 * Reads and writes AsyncProcessStatus as the plain JSON value its getValue gives, for Gson. The
 * two Gson hooks only forward to public helpers that hold the logic.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.AsyncProcessStatus;

import java.lang.reflect.Type;

public class AsyncProcessStatusAdapter implements JsonDeserializer<AsyncProcessStatus>, JsonSerializer<AsyncProcessStatus> {
    @Override
    public AsyncProcessStatus deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseAsyncProcessStatus(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(AsyncProcessStatus asyncProcessStatus, Type type, JsonSerializationContext jsonSerializationContext) {
        return toAsyncProcessStatusJson(asyncProcessStatus, type, jsonSerializationContext);
    }

    public AsyncProcessStatus parseAsyncProcessStatus(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Any JSON primitive is taken as text first, so true would be looked up as "true".
        // fromValue decides which status that text maps to, including for text it does not match.
        return AsyncProcessStatus.fromValue(jsonElement.getAsString());
    }

    public JsonElement toAsyncProcessStatusJson(AsyncProcessStatus asyncProcessStatus, Type type, JsonSerializationContext jsonSerializationContext) {
        // The getValue result is wrapped as a JSON primitive, the same form the parser passes back
        // through fromValue.
        return new JsonPrimitive(asyncProcessStatus.getValue());
    }
}
