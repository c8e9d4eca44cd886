/*
 * Reads and writes ConfirmationState as a single JSON primitive, with each Gson callback
 * forwarding unchanged to a public method that does the work. When this adapter is registered on
 * the same Gson instance as BaseAccountAdapter, its result is what BaseAccountAdapter switches on
 * to pick an account model.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.ConfirmationState;

import java.lang.reflect.Type;

public class AccountTypeAdapter implements JsonDeserializer<ConfirmationState>, JsonSerializer<ConfirmationState> {
    @Override
    public ConfirmationState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseAccountType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(ConfirmationState src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonAccountType(src, typeOfSrc, context);
    }

    public ConfirmationState parseAccountType(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The value from json.c() is passed to ConfirmationState.fromValue as is, with no trimming
        // or case change here.
        String value = json.c();
        return ConfirmationState.fromValue(value);
    }

    public JsonElement toJsonAccountType(
            ConfirmationState src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
