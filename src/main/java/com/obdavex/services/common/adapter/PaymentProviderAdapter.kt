/*
 * Gson adapter that converts PaymentProvider to and from its plain JSON string form.
 */
package com.obdavex.services.common.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obdavex.services.accounts.api.model.PaymentProvider
import java.lang.reflect.Type

class PaymentProviderAdapter : JsonDeserializer<PaymentProvider>, JsonSerializer<PaymentProvider> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PaymentProvider {
        // asString expects a JSON primitive; the text is handed to PaymentProvider.fromString,
        // which decides how unknown names are treated.
        val paymentSystemName = json.asString
        return PaymentProvider.fromString(paymentSystemName)
    }

    override fun serialize(paymentProvider: PaymentProvider?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null provider is written as JSON null; otherwise its value field becomes the string.
        return paymentProvider?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
