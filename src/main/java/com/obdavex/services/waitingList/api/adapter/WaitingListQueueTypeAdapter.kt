/*
 * Gson adapter mapping WaitingListQueueType to and from a JSON string.
 */
package com.obdavex.services.waitingList.api.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obdavex.services.waitingList.api.model.WaitingListQueueType
import java.lang.reflect.Type

class WaitingListQueueTypeAdapter : JsonDeserializer<WaitingListQueueType>, JsonSerializer<WaitingListQueueType> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WaitingListQueueType {
        // The element's string content goes straight to WaitingListQueueType.fromString; no null
        // or type check happens here first.
        return WaitingListQueueType.fromString(json.asString)
    }

    /**
     * Parameters are non-null Kotlin types, so this method has no JSON-null branch; the value
     * field is written as a string primitive.
     */
    override fun serialize(src: WaitingListQueueType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }
}
