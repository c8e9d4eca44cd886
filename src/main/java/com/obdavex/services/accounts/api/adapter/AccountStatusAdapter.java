/*
 * Converts CardTransactionStatus to and from a single JSON primitive for Gson. The deserialize and
 * serialize callbacks hand straight off to the public parse and toJson methods, which can also be
 * called directly. Neither path reads the Type or context arguments.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.CardTransactionStatus;

import java.lang.reflect.Type;

public class AccountStatusAdapter implements JsonDeserializer<CardTransactionStatus>, JsonSerializer<CardTransactionStatus> {
    @Override
    public CardTransactionStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseAccountStatus(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(CardTransactionStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonAccountStatus(src, typeOfSrc, context);
    }

    public CardTransactionStatus parseAccountStatus(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The value given to CardTransactionStatus.fromValue is whatever json.c() yields. What
        // happens to a value fromValue does not recognise is decided inside fromValue, not in this
        // method.
        String value = json.c();
        return CardTransactionStatus.fromValue(value);
    }

    public JsonElement toJsonAccountStatus(
            CardTransactionStatus src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
