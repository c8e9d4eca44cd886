package com.obdavex.core.components.crypt

import com.obdavex.utils.ErrorLogger
import java.security.Key
import javax.crypto.Cipher

/**
 * Takes provider outputs in following order while it gets working one.
 */
class FallbackKeyProvider(primary: ExternalAsymmetricKeyProvider,
                          fallback: ExternalAsymmetricKeyProvider) : ExternalAsymmetricKeyProvider {

    /**
     * Chosen once, on first use, and kept for this instance's lifetime even if it fails later.
     */
    private val active: ExternalAsymmetricKeyProvider by lazy {
        selectFirstUsable(primary, primary, fallback)
    }

    @Throws(CryptionException::class)
    override fun getCipher(): Cipher = active.cipher

    @Throws(CryptionException::class)
    override fun getEncryptKey(): Key = active.encryptKey

    @Throws(CryptionException::class)
    override fun getDecryptKey(): Key = active.decryptKey

    @Throws(CryptionException::class)
    override fun create() {
        active.create()
    }

    private fun selectFirstUsable(primary: ExternalAsymmetricKeyProvider,
                                  vararg providers: ExternalAsymmetricKeyProvider): ExternalAsymmetricKeyProvider {
        // A provider counts as usable when it yields both keys and a cipher; otherwise create() is
        // tried before moving on.
        providers.forEach { provider ->
            try {
                if (provider.encryptKey != null && provider.decryptKey != null && provider.cipher != null) {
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
        // If no provider works, primary is returned anyway and later calls go to it.
        return primary
    }
}
