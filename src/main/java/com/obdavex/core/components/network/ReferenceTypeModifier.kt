/*
 * Jackson type modifier that rewrites Optional into a ReferenceType, so the reference serializer
 * and deserializer lookups apply to it.
 */
package com.obdavex.core.components.network

import app.common.util.optional.Optional
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.type.ReferenceType
import com.fasterxml.jackson.databind.type.TypeBindings
import com.fasterxml.jackson.databind.type.TypeFactory
import com.fasterxml.jackson.databind.type.TypeModifier
import java.io.Serializable
import java.lang.reflect.Type

internal class ReferenceTypeModifier : TypeModifier(), Serializable {

    override fun modifyType(type: JavaType, jdkType: Type, bindings: TypeBindings, typeFactory: TypeFactory): JavaType {

        // Optional is treated as a reference to its contained type
        return if (type.isContainerType || type.isReferenceType) {
            // Types already modelled as containers or references are returned as is, so applying
            // the modifier twice changes nothing.
            type
        } else if (type.rawClass == Optional::class.java) {
            // The first type parameter becomes the referenced type, so Optional<String> refers to
            // String; a raw Optional gets Jackson's unknown type.
            ReferenceType.upgradeFrom(type, type.containedTypeOrUnknown(0))
        } else type
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
