/*
 * Reads and writes ProfileStatus as a plain JSON string for Gson. deserialize and serialize only
 * delegate. Parsing goes through ProfileStatus.fromValue on the element's text, and output is the
 * getValue() string wrapped in a JsonPrimitive.
 */
package com.obdavex.services.profile.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.profile.api.model.ProfileStatus;

import java.lang.reflect.Type;

/**
 * @see ProfileStatus
 */
public class ProfileStatusAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return readProfileStatus(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // Any object that is not a ProfileStatus throws ClassCastException at this cast.
        return writeProfileStatus((ProfileStatus) src, typeOfT, context);
    }

    public ProfileStatus readProfileStatus(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {
        // Unlike a reflective mapping, the status comes from fromValue on the raw text.
        return ProfileStatus.fromValue(json.getAsString());
    }

    public JsonElement writeProfileStatus(ProfileStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

}
