/*
 * Converts OrderCardPaymentType to and from a plain JSON string for Gson. Deserialization reads
 * the element as text and resolves it with fromValue, and serialization emits the getValue()
 * string. The two directions round-trip only as far as fromValue accepts what getValue returns.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.OrderCardPaymentType;

import java.lang.reflect.Type;

/**
 * @see OrderCardPaymentType
 */
public class OrderCardPaymentTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return readOrderCardPaymentType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // This is Gson's untyped entry point, and the cast ties the adapter to
        // OrderCardPaymentType values.
        return writeOrderCardPaymentType((OrderCardPaymentType) src, typeOfT, context);
    }

    public OrderCardPaymentType readOrderCardPaymentType(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        return OrderCardPaymentType.fromValue(json.getAsString());
    }

    public JsonElement writeOrderCardPaymentType(OrderCardPaymentType src, Type typeOfSrc, JsonSerializationContext
            context) {
        // A null src would throw NullPointerException at getValue().
        return new JsonPrimitive(src.getValue());
    }

}
