/*
 * Generates a 2048-bit RSA key pair inside the Android Keystore under the given alias, for
 * encryption and decryption with ECB and PKCS#1 padding, and hands out matching RSA ciphers.
 */
package com.obdavex.core.components.crypt;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;

import javax.crypto.Cipher;

class InMemoryKeyStorage implements CipherSource {
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void initKeyStore(KeyStore keyStore, String alias) throws CryptionException {
        EnglishLocaleRunner.runWithEnglishLocale(() -> {
            try {
                // The provider stores the pair under the alias; the returned pair is discarded and
                // later looked up by alias, as KeystoreKeyProvider does. KeyGenParameterSpec needs
                // API 23, hence the TargetApi annotation.
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setKeySize(2048)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build();
                keyPairGenerator.initialize(keyGenParameterSpec);
                keyPairGenerator.generateKeyPair();
            } catch (Exception e) {
                throw new CryptionException(e);
            }
        });


    }

    @Override
    public Cipher getCipher() throws CryptionException {
        try {
            // The transformation matches the block mode and padding the key was generated for; a
            // new Cipher is returned on every call.
            return Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (Exception exception) {
            throw new CryptionException(exception);
        }
    }
}
