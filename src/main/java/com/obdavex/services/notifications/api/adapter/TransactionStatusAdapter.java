/*
 * Lets Gson carry TransactionStatus as a JSON string in both directions. The untyped deserialize
 * and serialize calls forward to readTransactionStatus and writeTransactionStatus, which use
 * fromValue on input and getValue on output.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.TransactionStatus;

import java.lang.reflect.Type;

/**
 * @see TransactionStatus
 */
public class TransactionStatusAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {
        // Returns the typed result as Object, as the raw JsonDeserializer interface requires.
        return readTransactionStatus(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        return writeTransactionStatus((TransactionStatus) src, typeOfT, context);
    }

    public TransactionStatus readTransactionStatus(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The element's text is the only input used, and any object-valued element fails inside
        // getAsString.
        return TransactionStatus.fromValue(json.getAsString());
    }

    public JsonElement writeTransactionStatus(TransactionStatus src, Type typeOfSrc, JsonSerializationContext
            context) {
        return new JsonPrimitive(src.getValue());
    }

}
