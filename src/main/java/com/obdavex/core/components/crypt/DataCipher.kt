/*
 * Contract for string encryption, decryption, hashing, Base64 encoding, stream digests and
 * password-based key derivation. Every operation except encodeBase64 declares CryptionException
 * for failures.
 */
package com.obdavex.core.components.crypt

import java.io.InputStream
import java.security.DigestInputStream

interface DataCipher {

    @Throws(CryptionException::class)
    fun encrypt(data: String): String

    @Throws(CryptionException::class)
    fun encryptWithKey(data: String, key: String): String

    fun encodeBase64(bytes: ByteArray): String

    /**
     * The returned DigestInputStream wraps stream, so the digest builds up as the caller reads
     * through it.
     */
    @Throws(CryptionException::class)
    fun digestStream(stream: InputStream, algorithm: String): DigestInputStream

    @Throws(CryptionException::class)
    fun deriveKey(password: String, salt: String, algorithm: String): ByteArray

    @Throws(CryptionException::class)
    fun decrypt(data: String): String

    @Throws(CryptionException::class)
    fun hash(data: String): String

    @Throws(CryptionException::class)
    fun decryptWithKey(data: String): String

}
