/*
 * Chooses one KeyProvider from a primary and a fallback, then forwards cipher, key and create
 * calls to it. The choice is made lazily on the first forwarded call and is kept for the lifetime
 * of this instance.
 */
package com.obdavex.core.components.crypt

import com.obdavex.utils.ErrorLogger
import java.security.Key
import javax.crypto.Cipher

/**
 * Takes provider outputs in following order while it gets working one.
 */
class FallbackKeyProvider(primary: KeyProvider,
                          fallback: KeyProvider) : KeyProvider {

    /**
     * primary is passed twice: first as the result to use when every attempt fails, then as the
     * first candidate tried.
     */
    private val active: KeyProvider by lazy {
        selectFirstUsable(primary, primary, fallback)
    }

    @Throws(CryptionException::class)
    override fun getCipher(): Cipher = active.cipher

    @Throws(CryptionException::class)
    override fun getPublicKey(): Key = active.publicKey

    @Throws(CryptionException::class)
    override fun getPrivateKey(): Key = active.privateKey

    @Throws(CryptionException::class)
    override fun create() {
        active.create()
    }

    private fun selectFirstUsable(primary: KeyProvider,
                                  vararg providers: KeyProvider): KeyProvider {
        providers.forEach { provider ->
            try {
                // A provider that fails this check, or throws while being checked, gets one
                // create() call. If create() does not throw, that provider is chosen without being
                // checked again.
                if (provider.publicKey != null && provider.privateKey != null && provider.cipher != null) {
                    return provider
                }
            } catch (e: CryptionException) {
                ErrorLogger.reportException(e)
            }

            try {
                provider.create()
                return provider
            } catch (e: CryptionException) {
                ErrorLogger.reportException(e)
            }
        }
        return primary
    }
}
