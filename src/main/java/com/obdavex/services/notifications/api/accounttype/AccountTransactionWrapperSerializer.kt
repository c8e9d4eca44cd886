/*
 * Writes an account transaction container as one flat JSON object: the properties of whichever
 * typed transaction is set, followed by a transaction_type field. The fields are checked crypto,
 * then fiat, then bonus, so if more than one is set only the first is written. A container with
 * none set produces an empty object.
 */
package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.JsonSerializer
import com.obdavex.services.notifications.api.model.AccountTransactionContainerApiModel
import com.obdavex.services.notifications.api.model.AccountTransactionTypeApiModel
import com.obdavex.services.notifications.api.model.BonusAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.CryptoAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.FiatAccountTransactionApiModel

class AccountTransactionWrapperSerializer : JsonSerializer<AccountTransactionContainerApiModel>() {

    companion object {

    }

    override fun serialize(value: AccountTransactionContainerApiModel, gen: JsonGenerator, serializers: SerializerProvider) {
        // The braces are written here because the unwrapping serializer below writes only
        // properties, not an enclosing object.
        gen.writeStartObject()
        if (value.cryptoTransaction != null) {
            serializers.constructType(CryptoAccountTransactionApiModel::class.java).let {
                // introspect builds the bean description, the properties and annotations of the
                // class, which findBeanSerializer needs to build a serializer.
                val beanDesc = serializers.config.introspect<com.fasterxml.jackson.databind.BeanDescription>(it)
                // The bean serializer is converted to its unwrapping form so the model's
                // properties land inside the already-open object rather than as a nested one.
                com.fasterxml.jackson.databind.ser.BeanSerializerFactory.instance.findBeanSerializer(serializers, it, beanDesc).unwrappingSerializer(null).serialize(value.cryptoTransaction, gen, serializers)
                // The type is written after the model's properties and is CRYPTO here even when
                // the container was read from a STABLECOIN payload.
                gen.writeObjectField("transaction_type", AccountTransactionTypeApiModel.CRYPTO)
            }
        } else if (value.fiatTransaction != null) {
            serializers.constructType(FiatAccountTransactionApiModel::class.java).let {
                val beanDesc = serializers.config.introspect<com.fasterxml.jackson.databind.BeanDescription>(it)
                com.fasterxml.jackson.databind.ser.BeanSerializerFactory.instance.findBeanSerializer(serializers, it, beanDesc).unwrappingSerializer(null).serialize(value.fiatTransaction, gen, serializers)
                gen.writeObjectField("transaction_type", AccountTransactionTypeApiModel.FIAT)
            }
        } else if (value.bonusTransaction != null) {
            serializers.constructType(BonusAccountTransactionApiModel::class.java).let {
                val beanDesc = serializers.config.introspect<com.fasterxml.jackson.databind.BeanDescription>(it)
                com.fasterxml.jackson.databind.ser.BeanSerializerFactory.instance.findBeanSerializer(serializers, it, beanDesc).unwrappingSerializer(null).serialize(value.bonusTransaction, gen, serializers)
                gen.writeObjectField("transaction_type", AccountTransactionTypeApiModel.BONUS)
            }
        }
        gen.writeEndObject()
    }

}
