/*
 * Gives Gson a way to read and write RequestStatus as one JSON primitive. The deserialize and
 * serialize overrides pass their arguments straight to parseCardStatusReason and
 * toJsonCardStatusReason, which do the work and leave the Type and context unused.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.RequestStatus;

import java.lang.reflect.Type;

public class CardStatusReasonAdapter implements JsonDeserializer<RequestStatus>, JsonSerializer<RequestStatus> {
    @Override
    public RequestStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseCardStatusReason(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(RequestStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonCardStatusReason(src, typeOfSrc, context);
    }

    public RequestStatus parseCardStatusReason(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // No null check guards json here. The conversion relies on json.c() and then on
        // RequestStatus.fromValue, and whatever fromValue does with an unknown value is what the
        // caller gets.
        String value = json.c();
        return RequestStatus.fromValue(value);
    }

    public JsonElement toJsonCardStatusReason(
            RequestStatus src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
