/*
 * Jackson deserializer that reads a JSON string into a Joda DateTime using the shared formatters
 * list, all set to UTC.
 */
package com.obdavex.core.components.network.serialization

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import org.joda.time.DateTime

class DateTimeDeserializer : JsonDeserializer<DateTime>() {

    override fun deserialize(p: JsonParser,
                             ctxt: DeserializationContext): DateTime {

        val dateString = p.text
        // Tries each supported format in turn; the first one that parses wins.
        for (formatter in formatters) {
            try {
                return formatter.parseDateTime(dateString)
            } catch (ignored: Exception) {
            }
        }
        // Reached only when every formatter rejects the text. The error carries the raw string and
        // the parser's location.
        throw JsonParseException(p, "failed to parse date: $dateString")
    }
}
