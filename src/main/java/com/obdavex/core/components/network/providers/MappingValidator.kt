/*
 * Contract for checking how a raw body maps onto a type.
 */
package com.obdavex.core.components.network.providers

import java.lang.reflect.Type

interface MappingValidator {
    fun validate(body: String, valueType: Type)
}
