/*
 * Converts MerchantCategory between its enum form and the JSON value from getValue, for Gson. Both
 * Gson hooks just call the public helpers below.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.MerchantCategory;

import java.lang.reflect.Type;

public class MerchantCategoryAdapter implements JsonDeserializer<MerchantCategory>, JsonSerializer<MerchantCategory> {
    @Override
    public MerchantCategory deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseMerchantCategory(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(MerchantCategory merchantCategory, Type type, JsonSerializationContext jsonSerializationContext) {
        return toMerchantCategoryJson(merchantCategory, type, jsonSerializationContext);
    }

    public MerchantCategory parseMerchantCategory(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Primitives are read as text, so a number 4 is looked up as "4", and a JSON object makes
        // getAsString throw. fromValue picks the category.
        return MerchantCategory.fromValue(jsonElement.getAsString());
    }

    public JsonElement toMerchantCategoryJson(MerchantCategory merchantCategory, Type type, JsonSerializationContext jsonSerializationContext) {
        // Writes getValue() as a JSON primitive, the form parseMerchantCategory reads.
        return new JsonPrimitive(merchantCategory.getValue());
    }
}
