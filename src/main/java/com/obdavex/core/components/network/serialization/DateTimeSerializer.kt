/*
 * Writes a Joda DateTime as a string in the first shared format, in UTC, which the deserializer
 * tries first when reading it back.
 */
package com.obdavex.core.components.network.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import org.joda.time.DateTime

class DateTimeSerializer : JsonSerializer<DateTime>() {

    override fun serialize(value: DateTime,
                           gen: JsonGenerator,
                           serializers: SerializerProvider) {
        gen.writeString(formatters[0].print(value))
    }
}
