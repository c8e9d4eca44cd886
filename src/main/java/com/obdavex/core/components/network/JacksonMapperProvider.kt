/*
 * Builds the Jackson setup that Retrofit uses to turn HTTP bodies into Kotlin objects and back.
 * createSerializationModule registers custom serializer and deserializer pairs for dates,
 * notification and account-transaction containers and blockchain warnings. createObjectMapper
 * combines that module with JacksonModule and the Kotlin module, then tunes how JSON is read and
 * written. createConverterFactory wraps the finished mapper for Retrofit, so the three calls chain
 * in that order, each feeding the next.
 */
package com.obdavex.core.components.network

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.Version
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.obdavex.core.components.network.serialization.DateTimeDeserializer
import com.obdavex.core.components.network.serialization.DateTimeSerializer
import com.obdavex.services.blockchain.api.BlockchainWarningDeserializer
import com.obdavex.services.blockchain.api.BlockchainWarningSerializer
import com.obdavex.services.blockchain.api.model.BlockchainWarningApiModel
import com.obdavex.services.notifications.api.accounttype.AccountTransactionApiModelDeserializer
import com.obdavex.services.notifications.api.accounttype.AccountTransactionWrapperSerializer
import com.obdavex.services.notifications.api.accounttype.NotificationDeserializer
import com.obdavex.services.notifications.api.accounttype.NotificationSerializer
import com.obdavex.services.notifications.api.model.AccountTransactionContainerApiModel
import com.obdavex.services.notifications.api.model.NotificationContainerApiModel
import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory

internal class JacksonMapperProvider {

    fun createConverterFactory(objectMapper: ObjectMapper): Converter.Factory {
        return JacksonConverterFactory.create(objectMapper)
    }

    /**
     * Unknown JSON properties and a missing external type id no longer raise errors. Floats are
     * read as BigDecimal so amounts keep their exact digits, and BigDecimal is written in plain
     * notation rather than exponent form such as 1E+3. Because all auto-detection of creators,
     * fields, getters and setters is disabled, Jackson finds nothing on its own: models must be
     * mapped through annotations or the registered serializers. Null properties are left out of
     * the output.
     */
    fun createObjectMapper(serializationModule: Module): ObjectMapper {
        return ObjectMapper()
            .registerModule(serializationModule)
            .registerModule(JacksonModule())
            .registerKotlinModule().setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS, true)
            .configure(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY, false)
            .configure(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN, true)
            .disable(MapperFeature.AUTO_DETECT_CREATORS)
            .disable(MapperFeature.AUTO_DETECT_FIELDS)
            .disable(MapperFeature.AUTO_DETECT_GETTERS)
            .disable(MapperFeature.AUTO_DETECT_IS_GETTERS)
            .disable(MapperFeature.AUTO_DETECT_SETTERS)
    }

    fun createSerializationModule(): Module {
        // The module has an empty name and an unknown version. Each type gets both a serializer
        // and a deserializer, so reading and writing of that type go through matching custom code.
        return SimpleModule("", Version.unknownVersion()).apply {
            addSerializer(DateTime::class.java, DateTimeSerializer())
            addDeserializer(DateTime::class.java, DateTimeDeserializer())

            addSerializer(NotificationContainerApiModel::class.java, NotificationSerializer())
            addDeserializer(NotificationContainerApiModel::class.java, NotificationDeserializer())
            addSerializer(AccountTransactionContainerApiModel::class.java, AccountTransactionWrapperSerializer())
            addDeserializer(AccountTransactionContainerApiModel::class.java, AccountTransactionApiModelDeserializer())

            addSerializer(BlockchainWarningApiModel::class.java, BlockchainWarningSerializer())
            addDeserializer(BlockchainWarningApiModel::class.java, BlockchainWarningDeserializer())
        }
    }

}
