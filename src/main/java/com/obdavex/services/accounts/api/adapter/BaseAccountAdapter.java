/*
 * Picks the concrete ShippingTrackingType model from a JSON object and writes one back out.
 * Reading has the context turn "account_type" into a ConfirmationState, then deserializes the
 * whole object again as ModelBalanceDirection for CRYPTO or as FiatAccount for FIAT; any other
 * outcome gives EmptyAccount.INSTANCE. Writing defers entirely to the context.
 */
package com.obdavex.services.accounts.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.accounts.api.model.ConfirmationState;
import com.obdavex.services.accounts.api.model.EmptyAccount;
import com.obdavex.services.accounts.api.model.FiatAccount;
import com.obdavex.services.accounts.api.model.ModelBalanceDirection;
import com.obdavex.services.accounts.api.model.ShippingTrackingType;

import java.lang.reflect.Type;

public class BaseAccountAdapter implements JsonDeserializer<ShippingTrackingType>, JsonSerializer<ShippingTrackingType> {
    @Override
    public ShippingTrackingType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseAccount(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(ShippingTrackingType src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonAccount(src, typeOfSrc, context);
    }

    // "account_type" selects the concrete account model; anything else yields the empty account.
    public ShippingTrackingType parseAccount(
            JsonElement json,
            Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject accountJson = json.l();
        ConfirmationState confirmationState = null;
        JsonElement accountTypeJs = accountJson.a("account_type");
        if (accountTypeJs != null) {
            confirmationState = context.deserialize(accountTypeJs, ConfirmationState.class);
        }
        // This null check has to stay ahead of the switch, because switching on a null enum
        // reference throws NullPointerException; a missing key therefore ends at EmptyAccount.
        if (confirmationState != null) {
            switch (confirmationState) {
                case CRYPTO:
                    // The full object, not just the type field, is handed on, so its remaining
                    // keys fill the chosen model.
                    return context.deserialize(json, ModelBalanceDirection.class);
                case FIAT:
                    return context.deserialize(json, FiatAccount.class);
            }
        }
        return EmptyAccount.INSTANCE;
    }

    public JsonElement toJsonAccount(
            ShippingTrackingType src,
            Type typeOfSrc, JsonSerializationContext context) {
        // serialize(src) with no type argument works from src's runtime class, so a FiatAccount is
        // written with FiatAccount's own fields rather than as the declared ShippingTrackingType.
        return context.serialize(src);
    }
}
