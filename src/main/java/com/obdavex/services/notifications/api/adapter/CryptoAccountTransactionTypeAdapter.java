/*
 * Maps CryptoAccountTransactionType to and from its getValue form for Gson, so the JSON carries
 * the type's own value rather than the Java constant name. The Gson hooks forward to public
 * helpers that hold the conversion and can be reused outside Gson.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.CryptoAccountTransactionType;

import java.lang.reflect.Type;

public class CryptoAccountTransactionTypeAdapter
        implements JsonDeserializer<CryptoAccountTransactionType>, JsonSerializer<CryptoAccountTransactionType> {
    @Override
    public CryptoAccountTransactionType deserialize(JsonElement jsonElement, Type type,
                                                    JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseCryptoTransactionType(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(CryptoAccountTransactionType accountTransactionType, Type type,
                                 JsonSerializationContext jsonSerializationContext) {
        return toCryptoTransactionTypeJson(accountTransactionType, type, jsonSerializationContext);
    }

    public CryptoAccountTransactionType parseCryptoTransactionType(JsonElement jsonElement, Type type,
                                                                   JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsString converts any primitive to text, so 5 is looked up as "5", while a JSON
        // object makes it throw. Which constant results, and what happens when nothing matches, is
        // decided entirely by fromValue.
        return CryptoAccountTransactionType.fromValue(jsonElement.getAsString());
    }

    public JsonElement toCryptoTransactionTypeJson(CryptoAccountTransactionType accountTransactionType, Type type,
                                                   JsonSerializationContext jsonSerializationContext) {
        // Emits getValue() wrapped as a JSON primitive, which is the same form the parse helper
        // hands to fromValue.
        return new JsonPrimitive(accountTransactionType.getValue());
    }
}
