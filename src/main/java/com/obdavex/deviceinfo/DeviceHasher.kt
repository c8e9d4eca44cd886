package com.obdavex.deviceinfo

import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.utils.ErrorLogger
import javax.inject.Provider

/**
 * Derives a device-bound value from the input, client id, device info and secret.
 */
class DeviceHasher(
        private val deviceInfoProvider: Provider<DeviceInfo>,
        private val dataCipher: DataCipher,
        private val clientId: String,
        private val secret: String
) {
    /**
     * Hashes the supplied value together with the client id and device info.
     * @return the hash, or null if hashing failed
     */
    fun hashOrNull(value: String): String? {
        return try {
            hash(value)
        } catch (e: CryptionException) {
            ErrorLogger.logException(e)
            null
        }
    }

    @Throws(CryptionException::class)
    fun hash(value: String): String {
        // Device info is obtained on every call.
        val deviceInfo = deviceInfoProvider.get()
        // The parts are joined without separators. Reordering them changes every result, since the
        // order is client id, value, device id, then device name.
        val salt = clientId + value + deviceInfo.id + deviceInfo.name
        val key = dataCipher.deriveKey(salt, "HMACSHA512", secret)
        return dataCipher.encodeBase64(key)
    }

}
