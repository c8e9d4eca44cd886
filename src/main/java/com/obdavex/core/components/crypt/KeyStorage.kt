/*
 * Holds one string key, written through setKey and read through key.
 */
package com.obdavex.core.components.crypt

interface KeyStorage {

    fun setKey(value: String)

    val key: String?

}
