/*
 * Gson adapter mapping IdDocumentType to a JSON string value and back. The interface methods
 * forward to readIdDocumentType and writeIdDocumentType, which convert through fromValue on input
 * and getValue on output.
 */
package com.obdavex.services.profile.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.profile.api.model.IdDocumentType;

import java.lang.reflect.Type;

public class IdDocumentTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return readIdDocumentType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // Casting here assumes only IdDocumentType values reach this serializer.
        return writeIdDocumentType((IdDocumentType) src, typeOfT, context);
    }

    public IdDocumentType readIdDocumentType(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // getAsString works for string and number primitives, and a JSON object or null element
        // throws first.
        return IdDocumentType.fromValue(json.getAsString());
    }

    public JsonElement writeIdDocumentType(IdDocumentType src, Type typeOfSrc, JsonSerializationContext context) {
        // The JSON form is exactly getValue(), so fromValue must accept that same text.
        return new JsonPrimitive(src.getValue());
    }
}
