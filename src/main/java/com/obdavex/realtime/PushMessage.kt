package com.obdavex.realtime

interface PushMessage {

    fun getId(): String

    fun getMessage(): String?

    val category: String?

    fun contains(key: String): Boolean

    val data: Map<String, String>

    /**
     * Null when the key is absent or its value is not text or a primitive.
     */
    fun getExtra(key: String): String?
}
