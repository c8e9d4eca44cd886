/*
 * Converts DeliveryType to and from a JSON primitive for Gson, with both callbacks forwarding to
 * the public parseDeliveryType and toJsonDeliveryType. Reading takes the element's string form and
 * hands it to DeliveryType.fromValue, and writing wraps getValue in a new JsonPrimitive.
 */
package com.obdavex.services.accounts.orderCard.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.orderCard.model.DeliveryType;

import java.lang.reflect.Type;

public class DeliveryTypeAdapter implements JsonDeserializer<DeliveryType>, JsonSerializer<DeliveryType> {
    @Override
    public DeliveryType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDeliveryType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(DeliveryType src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonDeliveryType(src, typeOfSrc, context);
    }

    public DeliveryType parseDeliveryType(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson's getAsString returns the text of a primitive, so a JSON number such as 2 reaches
        // fromValue as "2". A JSON object makes getAsString throw before fromValue is reached.
        String value = json.getAsString();
        return DeliveryType.fromValue(value);
    }

    public JsonElement toJsonDeliveryType(
            DeliveryType src,
            Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
