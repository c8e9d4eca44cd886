/*
 * Serializes CardLimitVerificationStatus as a single JSON string and parses it back. The raw Gson
 * callbacks delegate to the typed read and write methods. Reading turns the element into text and
 * hands it to fromValue, and writing emits getValue() inside a JsonPrimitive, so the JSON form is
 * exactly that value string.
 */
package com.obdavex.services.profile.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.profile.api.model.CardLimitVerificationStatus;

import java.lang.reflect.Type;

/**
 * @see CardLimitVerificationStatus
 */
public class CardLimitVerificationStatusAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {
        return readCardLimitVerificationStatus(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // The cast means this adapter must be registered for CardLimitVerificationStatus only.
        return writeCardLimitVerificationStatus((CardLimitVerificationStatus) src, typeOfT,
                context);
    }

    public CardLimitVerificationStatus readCardLimitVerificationStatus(JsonElement json,
                                                                       Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The resolved status is whatever fromValue returns for this text, with no extra checks
        // here.
        return CardLimitVerificationStatus.fromValue(json.getAsString());
    }

    public JsonElement writeCardLimitVerificationStatus(CardLimitVerificationStatus src, Type typeOfSrc,
                                              JsonSerializationContext context) {
        // src must be non-null, because calling getValue() on null throws NullPointerException.
        return new JsonPrimitive(src.getValue());
    }

}
