/*
 * Maps FiatAccountTransactionType to and from its getValue form for Gson, so the JSON carries the
 * type's own value instead of the Java constant name. The overridden Gson methods forward to
 * public helpers that hold the conversion and can be reused directly.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.FiatAccountTransactionType;

import java.lang.reflect.Type;

public class FiatAccountTransactionTypeAdapter
        implements JsonDeserializer<FiatAccountTransactionType>, JsonSerializer<FiatAccountTransactionType> {
    @Override
    public FiatAccountTransactionType deserialize(JsonElement jsonElement, Type type,
                                                  JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseFiatTransactionType(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(FiatAccountTransactionType accountTransactionType, Type type,
                                 JsonSerializationContext jsonSerializationContext) {
        return toFiatTransactionTypeJson(accountTransactionType, type, jsonSerializationContext);
    }

    public FiatAccountTransactionType parseFiatTransactionType(JsonElement jsonElement, Type type,
                                                               JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsString turns any primitive into its text before lookup, so 7 arrives as "7", while
        // a JSON object makes it throw. The choice of constant, including for text with no match,
        // rests with fromValue.
        return FiatAccountTransactionType.fromValue(jsonElement.getAsString());
    }

    public JsonElement toFiatTransactionTypeJson(FiatAccountTransactionType accountTransactionType, Type type,
                                                 JsonSerializationContext jsonSerializationContext) {
        // getValue() is wrapped as a JSON primitive, the same form parseFiatTransactionType later
        // passes to fromValue.
        return new JsonPrimitive(accountTransactionType.getValue());
    }
}
