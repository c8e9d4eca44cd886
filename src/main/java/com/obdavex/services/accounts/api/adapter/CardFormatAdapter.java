/*
 * Serves Gson as the two-way converter for NotificationType, using a single JSON primitive as the
 * wire form. deserialize and serialize only satisfy the Gson interfaces and forward to
 * parseCardFormat and toJsonCardFormat, which hold the whole conversion and ignore their Type and
 * context arguments.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.NotificationType;

import java.lang.reflect.Type;

public class CardFormatAdapter implements JsonDeserializer<NotificationType>, JsonSerializer<NotificationType> {
    @Override
    public NotificationType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseCardFormat(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(NotificationType src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonCardFormat(src, typeOfSrc, context);
    }

    public NotificationType parseCardFormat(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The text handed to fromValue comes from json.c(). This method adds no check of the
        // element's kind first, so how json.c() treats objects or arrays decides the outcome.
        String value = json.c();
        return NotificationType.fromValue(value);
    }

    public JsonElement toJsonCardFormat(
            NotificationType src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
