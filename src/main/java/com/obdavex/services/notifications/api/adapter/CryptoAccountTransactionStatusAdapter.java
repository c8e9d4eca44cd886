/*
 * Maps CryptoAccountTransactionStatus to and from the plain JSON value its getValue gives, so Gson
 * never relies on enum constant names for this status. deserialize and serialize delegate to
 * public helpers, which callers can also use without Gson.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.CryptoAccountTransactionStatus;

import java.lang.reflect.Type;

public class CryptoAccountTransactionStatusAdapter
        implements JsonDeserializer<CryptoAccountTransactionStatus>, JsonSerializer<CryptoAccountTransactionStatus> {

    @Override
    public CryptoAccountTransactionStatus deserialize(JsonElement jsonElement, Type type,
                                                      JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseCryptoStatus(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(CryptoAccountTransactionStatus status, Type type,
                                 JsonSerializationContext jsonSerializationContext) {
        return toCryptoStatusJson(status, type, jsonSerializationContext);
    }

    public CryptoAccountTransactionStatus parseCryptoStatus(JsonElement jsonElement, Type type,
                                                            JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element is read as a string first, so a JSON number or boolean is looked up by its
        // text. An object element makes getAsString throw. fromValue alone decides the status,
        // including for unmatched text.
        return CryptoAccountTransactionStatus.fromValue(jsonElement.getAsString());
    }

    public JsonElement toCryptoStatusJson(CryptoAccountTransactionStatus status, Type type,
                                          JsonSerializationContext jsonSerializationContext) {
        // The status's getValue result becomes a JSON primitive, which is the shape
        // parseCryptoStatus reads.
        return new JsonPrimitive(status.getValue());
    }
}
