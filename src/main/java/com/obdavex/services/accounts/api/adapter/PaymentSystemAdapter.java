/*
 * Converts PaymentSystem to and from a JSON primitive for Gson, with deserialize and serialize
 * forwarding to parsePaymentSystem and toJsonPaymentSystem. Unlike the other adapters in this
 * package, the lookup is reached through PaymentSystem.Companion rather than through a static
 * fromValue on the type itself.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.PaymentSystem;

import java.lang.reflect.Type;

public class PaymentSystemAdapter implements JsonDeserializer<PaymentSystem>, JsonSerializer<PaymentSystem> {
    @Override
    public PaymentSystem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parsePaymentSystem(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(PaymentSystem src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonPaymentSystem(src, typeOfSrc, context);
    }

    public PaymentSystem parsePaymentSystem(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.c();
        // The result of json.c() goes to Companion.fromValue as is, and the match back to a
        // PaymentSystem is made there.
        return PaymentSystem.Companion.fromValue(value);
    }

    public JsonElement toJsonPaymentSystem(
            PaymentSystem src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
