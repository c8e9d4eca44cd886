/*
 * Jackson deserializer that turns the dash-joined index string into integers, so "2-5-7" becomes
 * [2, 5, 7]; a part that isn't an integer makes toInt throw NumberFormatException.
 */
package com.obdavex.services.device.api

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

@Keep
class MemorableWordIndexesDeserializer : JsonDeserializer<List<Int>>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): List<Int> {
        val indexes = p.valueAsString

        return indexes.split("-").map { it.toInt() }
    }
}
