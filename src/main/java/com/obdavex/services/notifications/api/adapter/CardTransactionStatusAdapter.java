/*
 * Gson converter for CardTransactionStatus that uses the status's own value instead of its
 * constant name on both sides. deserialize and serialize just call the public helpers below.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.CardTransactionStatus;

import java.lang.reflect.Type;

public class CardTransactionStatusAdapter implements JsonDeserializer<CardTransactionStatus>, JsonSerializer<CardTransactionStatus> {
    @Override
    public CardTransactionStatus deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseCardTransactionStatus(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(CardTransactionStatus cardTransactionStatus, Type type, JsonSerializationContext jsonSerializationContext) {
        return toCardTransactionStatusJson(cardTransactionStatus, type, jsonSerializationContext);
    }

    public CardTransactionStatus parseCardTransactionStatus(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsString turns a number or boolean into its text before lookup, and fails on a JSON
        // object. Mapping that text to a status, matched or not, is left to fromValue.
        return CardTransactionStatus.fromValue(jsonElement.getAsString());
    }

    public JsonElement toCardTransactionStatusJson(CardTransactionStatus cardTransactionStatus, Type type, JsonSerializationContext jsonSerializationContext) {
        // Emits getValue() as a JSON primitive, which is the form parseCardTransactionStatus
        // expects to read.
        return new JsonPrimitive(cardTransactionStatus.getValue());
    }
}
