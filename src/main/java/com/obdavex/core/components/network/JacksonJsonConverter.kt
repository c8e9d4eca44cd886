/*
 * Implements JsonConverter by delegating each operation to the supplied Jackson ObjectMapper, so
 * parsing and serialisation follow whatever features and modules that mapper was configured with.
 */
package com.obdavex.core.components.network

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

open class JacksonJsonConverter(private val mapper: ObjectMapper) : JsonConverter {

    @Throws(IOException::class)
    override fun readValue(json: String, valueType: Type): Any {
        // Going through the type factory keeps the generic arguments of a reflected Type, such as
        // List<Foo>, so elements are decoded as Foo.
        val type = mapper.typeFactory.constructType(valueType)
        return mapper.readValue(json, type)
    }

    @Throws(JsonProcessingException::class)
    override fun <T : Any> toJson(poJo: T): String {
        return mapper.writer().writeValueAsString(poJo)
    }

    @Throws(IOException::class)
    override fun <T : Any> readValue(json: String, valueType: KClass<T>): T {
        // Uses the erased Java class, so generic arguments of T are not kept here.
        return mapper.readValue(json, valueType.java)
    }

    @Throws(IOException::class)
    override fun readTree(json: String): JsonNode {
        return mapper.readTree(json)
    }

}
