/*
 * Lets Gson map ModelPaymentStatus to and from a JSON primitive. Deserialization forwards to
 * parseFiatAccountType, which passes the result of json.c() to ModelPaymentStatus.fromValue.
 * Serialization forwards to toJsonFiatAccountType, which wraps getValue in a new JsonPrimitive.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.ModelPaymentStatus;

import java.lang.reflect.Type;

public class FiatAccountTypeAdapter implements JsonDeserializer<ModelPaymentStatus>, JsonSerializer<ModelPaymentStatus> {
    @Override
    public ModelPaymentStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseFiatAccountType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(ModelPaymentStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonFiatAccountType(src, typeOfSrc, context);
    }

    public ModelPaymentStatus parseFiatAccountType(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.c();
        return ModelPaymentStatus.fromValue(value);
    }

    public JsonElement toJsonFiatAccountType(
            ModelPaymentStatus src,
            Type typeOfSrc, JsonSerializationContext context) {
        // The written form comes only from getValue, so a change there changes the JSON, and
        // fromValue must match it for reading to keep working.
        return new JsonPrimitive(src.getValue());
    }
}
