/*
 * Maps FiatAccountTransactionStatus to and from the JSON value its getValue yields, so Gson writes
 * the status's own value rather than the constant name. deserialize and serialize only delegate to
 * public helpers that also work outside Gson.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.FiatAccountTransactionStatus;

import java.lang.reflect.Type;

public class FiatAccountTransactionStatusAdapter
        implements JsonDeserializer<FiatAccountTransactionStatus>, JsonSerializer<FiatAccountTransactionStatus> {

    @Override
    public FiatAccountTransactionStatus deserialize(JsonElement jsonElement, Type type,
                                                    JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseFiatStatus(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(FiatAccountTransactionStatus status, Type type,
                                 JsonSerializationContext jsonSerializationContext) {
        return toFiatStatusJson(status, type, jsonSerializationContext);
    }

    public FiatAccountTransactionStatus parseFiatStatus(JsonElement jsonElement, Type type,
                                                        JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element is taken as text, so a numeric 2 is looked up as "2", and a JSON object
        // makes getAsString throw. fromValue alone settles which status the text becomes, matched
        // or not.
        return FiatAccountTransactionStatus.fromValue(jsonElement.getAsString());
    }

    public JsonElement toFiatStatusJson(FiatAccountTransactionStatus status, Type type,
                                        JsonSerializationContext jsonSerializationContext) {
        // Writes the status's getValue result as a JSON primitive, the form parseFiatStatus reads.
        return new JsonPrimitive(status.getValue());
    }
}
