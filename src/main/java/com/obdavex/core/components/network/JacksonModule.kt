/*
 * Jackson module that lets an ObjectMapper read and write Optional. The type modifier recasts
 * Optional as a reference type, and the added serializer and deserializer providers then match
 * that reference type.
 */
package com.obdavex.core.components.network

import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.module.SimpleModule

class JacksonModule : SimpleModule() {
    override fun setupModule(context: Module.SetupContext) {
        super.setupModule(context)
        // support optional types
        context.addDeserializers(ReferenceDeserializers())
        context.addSerializers(ReferenceSerializers())
        context.addTypeModifier(ReferenceTypeModifier())
    }
}
