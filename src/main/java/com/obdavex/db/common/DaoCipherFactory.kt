package com.obdavex.db.common

/**
 * Defines common logic for obtaining encryption keys for RealmDatabase.
 */
interface DaoCipherFactory {

    /**
     * Generates and/or retrieves encryption key.
     * @param size The size of generated key, 64 bytes by default.
     */
    fun obtainCipherKey(size: Int = 64): ByteArray

}
