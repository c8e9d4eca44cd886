/*
 * Jackson deserializer provider that supplies an OptionalDeserializer when Jackson needs to read a
 * reference type whose raw class is exactly Optional. It declines everything else, so other
 * providers can answer. It only sees Optional as a reference type after ReferenceTypeModifier has
 * upgraded it.
 */
package com.obdavex.core.components.network

import app.common.util.optional.Optional
import app.json.jackson.datatype.optional.deser.OptionalDeserializer
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.Deserializers
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer
import com.fasterxml.jackson.databind.type.ReferenceType
import java.io.Serializable

/**
 * Deserializers for [Optional]
 */
class ReferenceDeserializers : Deserializers.Base(), Serializable {

    override fun findReferenceDeserializer(refType: ReferenceType, config: DeserializationConfig, beanDesc: BeanDescription, contentTypeDeserializer: TypeDeserializer?, contentDeserializer: JsonDeserializer<*>?
    ): JsonDeserializer<*>? {
        // hasRawClass is an exact class test, so subclasses of Optional get null here. The content
        // type deserializer and content deserializer that Jackson resolved for the inner type are
        // passed through.
        return if (!refType.hasRawClass(Optional::class.java)) null else OptionalDeserializer(
                refType, null, contentTypeDeserializer, contentDeserializer)
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
