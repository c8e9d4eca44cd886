/*
 * Dagger module that binds the crypt interfaces to their implementations and builds the app-wide
 * KeyProvider.
 */
package com.obdavex.core.components.crypt

import android.content.Context
import com.obdavex.utils.SdkVersion
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CryptoModule {

    @Provides
    fun provideKeyStorage(keyStorage: SharedPrefsKeyStore): KeyStorage = keyStorage

    @Provides
    fun provideAlgorithm(generator: AesCryptoAlgorithm): CryptoAlgorithm = generator

    @Provides
    fun provideCipher(cipher: EncryptedKeyStore): DataCipher = cipher

    @Provides
    @Singleton
    fun createKeyProvider(context: Context): KeyProvider {
        val keyStorage: CipherSource =
                if (SdkVersion.isAtLeastMarshmallow())
                    InMemoryKeyStorage()
                else
                    PreferenceKeyStorage(context)

        val keystore = KeystoreKeyProvider("comwirex", keyStorage)
        val sharedPrefs = SharedPrefsKeyProvider(context)
        return FallbackKeyProvider(keystore, sharedPrefs)
    }
}
