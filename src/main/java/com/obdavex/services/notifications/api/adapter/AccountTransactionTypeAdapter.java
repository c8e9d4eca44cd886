/*
 * Converts AccountTransactionType to and from the plain JSON value given by its getValue, for
 * Gson. deserialize and serialize only forward to the public parse and to-JSON helpers, which can
 * also be called directly.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.AccountTransactionType;

import java.lang.reflect.Type;

public class AccountTransactionTypeAdapter
        implements JsonDeserializer<AccountTransactionType>, JsonSerializer<AccountTransactionType> {
    @Override
    public AccountTransactionType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseAccountTransactionType(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(AccountTransactionType accountTransactionType, Type type, JsonSerializationContext jsonSerializationContext) {
        return toAccountTransactionTypeJson(accountTransactionType, type, jsonSerializationContext);
    }

    public AccountTransactionType parseAccountTransactionType(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The element is read as text, so a JSON number 3 is looked up as "3", and a JSON object
        // makes getAsString throw. fromValue alone decides which constant, if any, the text
        // becomes.
        return AccountTransactionType.fromValue(jsonElement.getAsString());
    }

    public JsonElement toAccountTransactionTypeJson(AccountTransactionType accountTransactionType, Type type, JsonSerializationContext jsonSerializationContext) {
        // Writes getValue() rather than the constant name, the same form the reader hands to
        // fromValue.
        return new JsonPrimitive(accountTransactionType.getValue());
    }
}
