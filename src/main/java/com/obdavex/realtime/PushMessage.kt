package com.obdavex.realtime

interface PushMessage {

    fun getId(): String

    fun getMessage(): String

    fun getCategory(): String

    fun contains(key: String): Boolean

    fun getData(): Map<String, String>

    /**
     * Declared non-null, so use contains(key) to tell whether a key is absent.
     */
    fun getExtra(key: String): String
}
