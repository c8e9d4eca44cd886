/*
 * Adapts an optional Bundle to PushMessage. The id, text and category are read from fixed keys,
 * and any extra is exposed as a string only when getExtra can convert it.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import android.os.Bundle
import com.obdavex.realtime.PushMessage

data class BundlePushMessage(val bundle: Bundle?) : PushMessage {

    override fun getId(): String = getExtra("google.message_id") ?: ""

    override val category: String?
        get() = bundle?.getString("push_type")

    override fun getMessage(): String? = getExtra("text")

    /**
     * Built once, on first access. Keys whose values getExtra rejects are left out, and a null
     * bundle gives an empty map.
     */
    private val dataLazy by lazy {
        bundle?.keySet()?.fold(mutableMapOf<String, String>()) { resultMap, key ->
            getExtra(key)?.let { resultMap[key] = it }
            resultMap
        } ?: emptyMap()
    }

    override val data: Map<String, String>
        get() = dataLazy

    override fun contains(key: String): Boolean = bundle?.containsKey(key) ?: false

    // Only text and (boxed) primitive values are exposed as strings
    override fun getExtra(key: String): String? {
        val value = bundle?.get(key)

        // A boxed Integer has a primitive type (int), so 5 becomes "5". Arrays, nested Bundles and
        // other objects give null.
        return when (value) {
            is CharSequence -> value.toString()
            else -> if (value != null && value.javaClass.kotlin.javaPrimitiveType != null) value.toString() else null
        }
    }
}
