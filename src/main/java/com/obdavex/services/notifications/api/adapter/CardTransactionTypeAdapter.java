/*
 * Gson converter for CardTransactionType that uses the type's own value on the wire in both
 * directions. The overridden Gson methods only delegate to the public parse and to-JSON helpers.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.CardTransactionType;

import java.lang.reflect.Type;

public class CardTransactionTypeAdapter implements JsonDeserializer<CardTransactionType>, JsonSerializer<CardTransactionType> {
    @Override
    public CardTransactionType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseCardTransactionType(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(CardTransactionType cardTransactionType, Type type, JsonSerializationContext jsonSerializationContext) {
        return toCardTransactionTypeJson(cardTransactionType, type, jsonSerializationContext);
    }

    public CardTransactionType parseCardTransactionType(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element's text goes to fromValue; a numeric 12 arrives as "12", and a JSON object
        // makes getAsString throw before any lookup.
        return CardTransactionType.fromValue(jsonElement.getAsString());
    }

    public JsonElement toCardTransactionTypeJson(CardTransactionType cardTransactionType, Type type, JsonSerializationContext jsonSerializationContext) {
        // Writes the value from getValue(), not the enum name, so reading it back goes through the
        // same fromValue mapping.
        return new JsonPrimitive(cardTransactionType.getValue());
    }
}
