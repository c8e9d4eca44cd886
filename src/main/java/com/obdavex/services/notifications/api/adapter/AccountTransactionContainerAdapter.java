/*
 * Gson adapter for a wrapper that holds either a fiat or a crypto transaction, chosen by a
 * "transaction_type" field that sits in the same flat JSON object as the transaction's own fields.
 * Reading decodes that field through the context, which applies Gson's registered handling for the
 * type enum. It then reads the whole object again as the matching concrete class and stores that
 * in the wrapper. Writing reverses this: it serializes whichever side is set and adds the type
 * field back.
 */
package com.obdavex.services.notifications.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdavex.services.notifications.api.model.AccountTransaction;
import com.obdavex.services.notifications.api.model.AccountTransactionType;
import com.obdavex.services.notifications.api.model.CryptoAccountTransaction;
import com.obdavex.services.notifications.api.model.FiatAccountTransaction;

import java.lang.reflect.Type;

public class AccountTransactionContainerAdapter implements JsonDeserializer<AccountTransaction>, JsonSerializer<AccountTransaction> {
    @Override
    public AccountTransaction deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        return parseAccountTransaction(jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(AccountTransaction accountTransaction, Type type, JsonSerializationContext jsonSerializationContext) {
        return toAccountTransactionJson(accountTransaction, type, jsonSerializationContext);
    }

    public AccountTransaction parseAccountTransaction(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        // Created up front so that a missing type field returns a wrapper with neither side set
        // rather than null.
        AccountTransaction accountTransaction = new AccountTransaction();

        // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
        JsonElement transactionTypeElement = jsonElement.getAsJsonObject().get("transaction_type");
        if (transactionTypeElement != null) {
            AccountTransactionType transactionType =
                    jsonDeserializationContext.deserialize(transactionTypeElement, AccountTransactionType.class);
            // A type that decodes to null is treated as UNKNOWN, because switching on a null enum
            // would throw NullPointerException.
            switch (transactionType == null ? AccountTransactionType.UNKNOWN : transactionType) {
                case FIAT:
                    // The same element, including its transaction_type field, is read as the fiat
                    // class, so the type field and the transaction's own fields share one object.
                    accountTransaction.setFiat(
                            jsonDeserializationContext.deserialize(jsonElement, FiatAccountTransaction.class));
                    break;
                case CRYPTO:
                    accountTransaction.setCrypto(
                            jsonDeserializationContext.deserialize(jsonElement, CryptoAccountTransaction.class));
                    break;
                // The wrapper is replaced with a fresh empty one. Nothing has been set yet, so the
                // result matches the starting object, and any constant with no case also leaves
                // the wrapper empty.
                case UNKNOWN:
                    accountTransaction = new AccountTransaction();
                    break;
            }
        }

        return accountTransaction;
    }

    public JsonElement toAccountTransactionJson(AccountTransaction accountTransaction, Type type, JsonSerializationContext jsonSerializationContext) {
        // Stays null when neither side is set, and the return turns that into JSON null.
        JsonElement jsonElement = null;

        // The transaction type is written next to the fields of whichever transaction is set
        if (accountTransaction.getCrypto() != null) {
            // Crypto is checked first, so if both sides were set, only the crypto transaction is
            // written and the fiat one is dropped.
            jsonElement = jsonSerializationContext.serialize(accountTransaction.getCrypto());
            // The transaction must serialize to a JSON object, otherwise this cast throws
            // ClassCastException.
            JsonObject jsonObject = (JsonObject) jsonElement;
            jsonObject.add("transaction_type",
                    jsonSerializationContext.serialize(
                            AccountTransactionType.CRYPTO));
        } else if (accountTransaction.getFiat() != null) {
            jsonElement = jsonSerializationContext.serialize(accountTransaction.getFiat());
            JsonObject jsonObject = (JsonObject) jsonElement;
            jsonObject.add("transaction_type",
                    jsonSerializationContext.serialize(
                            AccountTransactionType.FIAT));
        }

        // An empty wrapper is written as JSON null, not as an empty object.
        return jsonElement == null ? JsonNull.INSTANCE : jsonElement;
    }
}
