/*
 * Converts DebitCreditType between its enum form and the plain JSON value given by getValue, for
 * Gson. Both Gson hooks only forward to the public helpers beneath them.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.DebitCreditType;

import java.lang.reflect.Type;

public class DebitCreditTypeAdapter implements JsonDeserializer<DebitCreditType>, JsonSerializer<DebitCreditType> {
    @Override
    public DebitCreditType deserialize(JsonElement jsonElement, Type type,
                                       JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseDebitCreditType(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(DebitCreditType debitCreditType, Type type, JsonSerializationContext jsonSerializationContext) {
        return toDebitCreditTypeJson(debitCreditType, type, jsonSerializationContext);
    }

    public DebitCreditType parseDebitCreditType(JsonElement jsonElement, Type type,
                                                JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Primitives are read as text, so a boolean true would be looked up as "true", and a JSON
        // object makes getAsString throw. fromValue chooses the constant.
        return DebitCreditType.fromValue(jsonElement.getAsString());
    }

    public JsonElement toDebitCreditTypeJson(DebitCreditType debitCreditType, Type type, JsonSerializationContext jsonSerializationContext) {
        // The getValue result is written as a JSON primitive, the same form parseDebitCreditType
        // reads.
        return new JsonPrimitive(debitCreditType.getValue());
    }
}
