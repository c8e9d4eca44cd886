/*
 * Writes a BlockchainWarningApiModel in the same container shape the deserializer reads. Plain
 * serialize wraps the value in a WarningContainer, whose annotated property then carries the type
 * id. serializeWithType handles the typed case differently. It writes the value's own bean fields
 * between the type prefix and suffix instead of calling serialize, which would wrap the value in
 * another container.
 */
package com.obdavex.services.blockchain.api

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.WritableTypeId
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory
import com.obdavex.services.blockchain.api.model.BlockchainWarningApiModel
import com.obdavex.services.blockchain.api.model.WarningContainer

internal class BlockchainWarningSerializer: JsonSerializer<BlockchainWarningApiModel>() {

    override fun serialize(value: BlockchainWarningApiModel, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeObject(WarningContainer(value))
    }

    override fun serializeWithType(
        value: BlockchainWarningApiModel,
        gen: JsonGenerator,
        provider: SerializerProvider,
        typeSer: TypeSerializer
    ) {
        val typeIdDef: WritableTypeId = typeSer.typeId(value, JsonToken.START_OBJECT)
        typeSer.writeTypePrefix(gen, typeIdDef)

        // The runtime class is introspected, so subtype fields such as currencies_list or
        // alt_address are included.
        val constructType = provider.constructType(value.javaClass)
        val introspect: BeanDescription = provider.config.introspect(constructType)

        // The bean's fields are written unwrapped, inside the object opened by the type prefix
        val findBeanSerializer = BeanSerializerFactory.instance.findBeanSerializer(provider, constructType, introspect)
        findBeanSerializer.unwrappingSerializer(null)
                .serialize(value, gen, provider)

        // The suffix closes what the prefix opened and must use the same typeIdDef.
        typeSer.writeTypeSuffix(gen, typeIdDef)

    }

}
