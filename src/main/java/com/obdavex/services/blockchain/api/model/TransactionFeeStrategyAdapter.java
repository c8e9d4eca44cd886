/*
 * Converts the fee strategy between its Java enum form and a bare JSON integer for Gson. The Gson
 * hooks deserialize and serialize only forward to public helpers that hold the logic. Reading
 * matches the integer against each strategy's value, and writing emits that value.
 */
package com.obdavex.services.blockchain.api.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TransactionFeeStrategyAdapter implements JsonDeserializer<FeeStrategy>, JsonSerializer<FeeStrategy> {

    @Override
    public FeeStrategy deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseStrategy(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(FeeStrategy transaction, Type type, JsonSerializationContext jsonSerializationContext) {
        return toStrategyJson(transaction, type, jsonSerializationContext);
    }

    public FeeStrategy parseStrategy(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsInt also accepts a numeric string such as "2", and truncates a fractional number
        // such as 2.7 to 2 before the lookup.
        int value = jsonElement.getAsInt();
        // The scan runs in declaration order, so if two strategies shared a value, the one
        // declared first would be returned.
        for (FeeStrategy strategy : FeeStrategy.values()) {
            if (strategy.getValue() == value) {
                return strategy;
            }
        }
        // Unknown values fall back to the normal strategy
        return FeeStrategy.Normal;
    }

    public JsonElement toStrategyJson(FeeStrategy feeStrategy, Type type, JsonSerializationContext jsonSerializationContext) {
        // A null strategy is written as JSON null instead of reaching getValue.
        if (feeStrategy == null) {
            return JsonNull.INSTANCE;
        }
        return new JsonPrimitive(feeStrategy.getValue());
    }
}
