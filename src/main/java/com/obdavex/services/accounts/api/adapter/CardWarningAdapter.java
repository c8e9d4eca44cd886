/*
 * Reads and writes ModelConfirmationState as a single JSON primitive for Gson. The overridden
 * deserialize and serialize only forward to parseCardWarning and toJsonCardWarning, which hold the
 * conversion. The Type and context parameters are kept for the Gson signature and are not read.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.ModelConfirmationState;

import java.lang.reflect.Type;

public class CardWarningAdapter implements JsonDeserializer<ModelConfirmationState>, JsonSerializer<ModelConfirmationState> {
    @Override
    public ModelConfirmationState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseCardWarning(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(ModelConfirmationState src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonCardWarning(src, typeOfSrc, context);
    }

    public ModelConfirmationState parseCardWarning(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The value from json.c() goes to ModelConfirmationState.fromValue unchanged, so mapping
        // or rejecting unknown input is decided inside fromValue.
        String value = json.c();
        return ModelConfirmationState.fromValue(value);
    }

    public JsonElement toJsonCardWarning(
            ModelConfirmationState src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
