/*
 * Turns PaymentProvider into a JSON primitive and back whenever Gson meets that type. Each Gson
 * callback forwards to a public method with the same purpose, so code outside Gson can call
 * parseCardStatus or toJsonCardStatus and get the same result.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.PaymentProvider;

import java.lang.reflect.Type;

public class CardStatusAdapter implements JsonDeserializer<PaymentProvider>, JsonSerializer<PaymentProvider> {
    @Override
    public PaymentProvider deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseCardStatus(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(PaymentProvider src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonCardStatus(src, typeOfSrc, context);
    }

    public PaymentProvider parseCardStatus(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.c();
        return PaymentProvider.fromValue(value);
    }

    public JsonElement toJsonCardStatus(
            PaymentProvider src,
            Type typeOfSrc, JsonSerializationContext context) {
        // getValue supplies the written primitive, and parseCardStatus feeds its input to
        // PaymentProvider.fromValue, so a written value reads back only if fromValue accepts it.
        return new JsonPrimitive(src.getValue());
    }
}
