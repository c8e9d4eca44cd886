/*
 * Declares the JSON operations the network layer relies on: decoding into a reflected Type or a
 * Kotlin class, parsing into a Jackson tree, and encoding an object to a string.
 */
package com.obdavex.core.components.network

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

interface JsonConverter {


    @Throws(IOException::class)
    fun readValue(json: String, valueType: Type): Any

    @Throws(IOException::class)
    fun readTree(json: String): JsonNode

    @Throws(IOException::class)
    fun <T : Any> readValue(json: String, valueType: KClass<T>): T

    @Throws(JsonProcessingException::class)
    fun <T : Any> toJson(poJo: T): String

}
