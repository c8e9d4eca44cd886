/*
 * Gson adapter that writes an AddressDocumentType as its getValue() string and reads it back
 * through AddressDocumentType.fromValue. deserialize and serialize only forward to
 * readAddressDocumentType and writeAddressDocumentType, so the conversion rules live in those two
 * methods.
 */
package com.obdavex.services.profile.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.profile.api.model.AddressDocumentType;

import java.lang.reflect.Type;

/**
 * @see com.obdavex.services.profile.api.model.AddressDocumentType
 */
public class AddressDocumentTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return readAddressDocumentType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // The cast fails with ClassCastException if Gson hands over anything other than an
        // AddressDocumentType.
        return writeAddressDocumentType((AddressDocumentType) src, typeOfT, context);
    }

    public AddressDocumentType readAddressDocumentType(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // Non-primitive JSON such as an object cannot be read as a string, so Gson throws before
        // the lookup.
        return AddressDocumentType.fromValue(json.getAsString());
    }

    public JsonElement writeAddressDocumentType(AddressDocumentType src, Type typeOfSrc, JsonSerializationContext
            context) {
        return new JsonPrimitive(src.getValue());
    }

}
