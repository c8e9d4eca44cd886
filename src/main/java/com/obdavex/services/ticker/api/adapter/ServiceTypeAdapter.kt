/*
 * Gson adapter that reads and writes ServiceType as a bare JSON string taken from its value field.
 */
package com.obdavex.services.ticker.api.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obdavex.services.ticker.api.model.ServiceType
import java.lang.reflect.Type

class ServiceTypeAdapter : JsonDeserializer<ServiceType>, JsonSerializer<ServiceType> {

    override fun serialize(serviceType: ServiceType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Null service types serialize to JSON null rather than an empty string.
        return serviceType?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ServiceType {
        // Parsing is delegated to ServiceType.fromString, so its handling of unknown names applies
        // here.
        val serviceTypeName = json.asString
        return ServiceType.fromString(serviceTypeName)
    }
}
