/*
 * Jackson serializer provider that returns an OptionalSerializer for reference types whose raw
 * class is Optional or any subclass of it. It returns null otherwise, so Jackson keeps searching
 * other providers.
 */
package com.obdavex.core.components.network

import app.common.util.optional.Optional
import app.json.jackson.datatype.optional.ser.OptionalSerializer
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.fasterxml.jackson.databind.ser.Serializers
import com.fasterxml.jackson.databind.type.ReferenceType
import java.io.Serializable

class ReferenceSerializers : Serializers.Base(), Serializable {

    override fun findReferenceSerializer(config: SerializationConfig, refType: ReferenceType, beanDesc: BeanDescription,
                                         contentTypeSerializer: TypeSerializer?, contentSerializer: JsonSerializer<Any>?): JsonSerializer<*>? {

        return if (Optional::class.java.isAssignableFrom(refType.rawClass)) {
            // Static typing applies only when no polymorphic type serializer is present and
            // USE_STATIC_TYPING is on. For example, when a TypeSerializer exists for the content,
            // useStatic is false whatever the mapper setting.
            val useStatic = contentTypeSerializer == null && config.isEnabled(MapperFeature.USE_STATIC_TYPING)
            OptionalSerializer(refType, useStatic, contentTypeSerializer, contentSerializer)
        } else null
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
