/*
 * Converts CardType to and from a JSON primitive, with Gson's callbacks forwarding to
 * parseCardType and toJsonCardType. Reading hands the result of json.c() to CardType.fromValue,
 * and writing wraps getValue in a new JsonPrimitive. The class has no fields, so a single instance
 * can be registered once and reused.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.CardType;

import java.lang.reflect.Type;

public class CardTypeAdapter implements JsonDeserializer<CardType>, JsonSerializer<CardType> {
    @Override
    public CardType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseCardType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(CardType src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonCardType(src, typeOfSrc, context);
    }

    public CardType parseCardType(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.c();
        return CardType.fromValue(value);
    }

    public JsonElement toJsonCardType(
            CardType src,
            Type typeOfSrc, JsonSerializationContext context) {
        // A fresh JsonPrimitive is built on every call, so nothing is cached or shared between
        // serializations.
        return new JsonPrimitive(src.getValue());
    }
}
