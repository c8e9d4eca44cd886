/*
 * Keeps a secret key encrypted under a KeyProvider's key pair and saved as Base64 text in a
 * KeyStorage. createKey has the provider create its pair, takes a new key from the
 * CryptoAlgorithm, encrypts it with the public key and stores it. loadKey reads the text back and
 * decrypts it with the private key. A CryptionException in any of these steps is reported and ends
 * in a null key rather than an exception.
 */
package com.obdavex.core.components.crypt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedKeyStore extends BaseKeyManager {
    public static final String TAG2 = "o";
    private KeyStorage encodedKeyStore;
    private KeyProvider keyProvider;
    private CryptoAlgorithm cipherFactory;

    EncryptedKeyStore(Context context, KeyStorage encodedKeyStore, KeyProvider keyProvider, CryptoAlgorithm cipherFactory) {
        super(context);
        this.encodedKeyStore = encodedKeyStore;
        this.keyProvider = keyProvider;
        this.cipherFactory = cipherFactory;
    }

    @Override
    protected Cipher createCipher() throws CryptionException {
        return this.cipherFactory.getCipher();
    }

    @Override
    protected Key createKey() {
        // create runs first so that encodeKey uses the public key present after it; if create
        // fails, no key is made and null is returned.
        if (this.generateNewKey()) {
            Key secretKey = this.loadCryptoKey();
            if (secretKey != null) {
                // The key is returned even when storing fails; storeEncodedKey only reports that
                // failure, so a later loadKey cannot read this key back.
                this.storeEncodedKey(secretKey);
                return secretKey;
            }
        }

        return null;
    }

    @Override
    protected Key loadKey() {
        try {
            return this.loadStoredKey();
        } catch (CryptionException e) {
            ErrorLogger.INSTANCE.logException(e);
            AppLogger.warnWithException(TAG2, "failed to decode key", e);
            return null;
        }
    }

    private Key loadCryptoKey() {
        try {
            return this.cipherFactory.getSecretKey();
        } catch (CryptionException e) {
            ErrorLogger.INSTANCE.reportException(e);
            return null;
        }
    }

    private Key loadStoredKey() throws CryptionException {
        String key = this.encodedKeyStore.getKey();
        return TextUtils.isEmpty(key)
                ? null
                : this.decodeKey(Base64.decode(key, 2));
    }

    protected Key decodeKey(byte[] encodedKey) throws CryptionException {
        byte[] keyBytes = decryptBytes(encodedKey, this.keyProvider.getCipher(), this.keyProvider.getPrivateKey());
        // An empty decryption result means there is no key, not an error.
        if (keyBytes.length == 0) {
            return null;
        } else {
            try {
                // The algorithm name comes from cipherFactory.getAlias(); exceptions from the
                // constructor become CryptionException so that loadKey's catch handles them.
                return new SecretKeySpec(keyBytes, this.cipherFactory.getAlias());
            } catch (Exception e) {
                throw new CryptionException(e);
            }
        }
    }

    protected byte[] encodeKey(Key key) throws CryptionException {
        return encryptBytes(key.getEncoded(), this.keyProvider.getCipher(), this.keyProvider.getPublicKey());
    }

    private void storeEncodedKey(Key key) {
        try {
            byte[] encodedKey = this.encodeKey(key);
            // An empty result is reported, not thrown, so createKey still returns the key.
            if (encodedKey != null && encodedKey.length != 0) {
                String base64 = Base64.encodeToString(encodedKey, 2);
                this.encodedKeyStore.setKey(base64);
            } else {
                ErrorLogger.INSTANCE.reportException(new IllegalStateException("encoded key is empty"));
            }
        } catch (CryptionException e) {
            ErrorLogger.INSTANCE.reportException(e);
            AppLogger.warnWithException(TAG2, "failed to encode key", e);
        }

    }

    private boolean generateNewKey() {
        try {
            this.keyProvider.create();
            return true;
        } catch (CryptionException e) {
            ErrorLogger.INSTANCE.reportException(e);
            AppLogger.warnWithException(TAG2, "failed to generate new key", e);
            return false;
        }
    }
}
