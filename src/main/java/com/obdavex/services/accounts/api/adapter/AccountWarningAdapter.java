/*
 * Converts ActivitySource to and from a JSON primitive for Gson, with the interface methods only
 * forwarding to parseAccountWarning and toJsonAccountWarning. Reading feeds the result of json.c()
 * to ActivitySource.fromValue, and writing wraps src.getValue() in a new JsonPrimitive. The class
 * has no fields, so one instance can serve any number of calls.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.ActivitySource;

import java.lang.reflect.Type;

public class AccountWarningAdapter implements JsonDeserializer<ActivitySource>, JsonSerializer<ActivitySource> {
    @Override
    public ActivitySource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseAccountWarning(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(ActivitySource src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonAccountWarning(src, typeOfSrc, context);
    }

    public ActivitySource parseAccountWarning(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.c();
        return ActivitySource.fromValue(value);
    }

    public JsonElement toJsonAccountWarning(
            ActivitySource src,
            Type typeOfSrc, JsonSerializationContext context) {
        // A null src would fail at getValue, so this method expects a non-null src.
        return new JsonPrimitive(src.getValue());
    }
}
