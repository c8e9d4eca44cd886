/*
 * Replaces in place each value that JSONObject.wrap cannot represent with its toString text and
 * returns the same map. Null values stay, since wrap maps them to JSONObject.NULL.
 */
package com.obdavex.analytics

import org.json.JSONObject

fun MutableMap<String, Any?>.prepareForJson(): Map<String, Any?> {
    entries.forEach { entry ->
        val value = entry.value
        if (JSONObject.wrap(value) == null) {
            this[entry.key] = entry.value.toString()
        }
    }
    return this
}
