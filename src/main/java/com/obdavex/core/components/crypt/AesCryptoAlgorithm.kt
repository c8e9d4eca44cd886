/*
 * Supplies AES ciphers in CBC mode with PKCS5 padding, and fresh 256-bit AES keys, for the
 * CryptoAlgorithm contract. Every failure is logged through AppLogger and rethrown as
 * CryptionException, so callers handle one exception type.
 */
package com.obdavex.core.components.crypt

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class AesCryptoAlgorithm : CryptoAlgorithm {

    @Throws(CryptionException::class)
    override fun getCipher(): Cipher {
            try {
                // A new Cipher is created on each call, and the caller must init it with a mode
                // and key before use.
                return Cipher.getInstance(alias + "/CBC/PKCS5Padding")
            } catch (e: Exception) {
                AppLogger.warnWithException(this.getLogTag(), "failed to get cipher", e)
                throw CryptionException(e)
            }

        }

    override fun getAlias(): String = "AES"

    @Throws(CryptionException::class)
    override fun getSecretKey(): SecretKey {
            try {
                var generator = KeyGenerator.getInstance(alias)
                // If the default AES KeyGenerator comes from the AndroidKeyStore provider, a
                // generator from the AndroidOpenSSL provider is requested instead.
                if ("AndroidKeyStore" == generator.provider.name) {
                    generator = KeyGenerator.getInstance(alias, "AndroidOpenSSL")
                }
                generator.init(KEY_SIZE)
                return generator.generateKey()
            } catch (e: Exception) {
                AppLogger.warnWithException(this.getLogTag(), "failed to generate new aes key", e)
                throw CryptionException(e)
            }

        }

    companion object {
        private const val KEY_SIZE = 256 // has to match what's supported on each platform:
        // 16, 24 or 32 bytes (128, 192 or 256-bit) symmetric AES
    }
}
