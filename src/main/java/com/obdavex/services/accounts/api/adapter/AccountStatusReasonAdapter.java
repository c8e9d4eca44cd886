/*
 * Maps CardEntryMode to and from a JSON primitive for Gson. deserialize delegates to
 * parseAccountStatusReason and serialize to toJsonAccountStatusReason, and both are public so
 * callers can run the same conversion outside Gson. The Type and context parameters are passed
 * along but never read.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.CardEntryMode;

import java.lang.reflect.Type;

public class AccountStatusReasonAdapter implements JsonDeserializer<CardEntryMode>, JsonSerializer<CardEntryMode> {
    @Override
    public CardEntryMode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseAccountStatusReason(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(CardEntryMode src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonAccountStatusReason(src, typeOfSrc, context);
    }

    public CardEntryMode parseAccountStatusReason(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.c();
        return CardEntryMode.fromValue(value);
    }

    public JsonElement toJsonAccountStatusReason(
            CardEntryMode src,
            Type typeOfSrc, JsonSerializationContext context) {
        // The primitive carries src.getValue(), and reading goes back through
        // CardEntryMode.fromValue, so the two round-trip only if fromValue accepts every value
        // getValue produces.
        return new JsonPrimitive(src.getValue());
    }
}
