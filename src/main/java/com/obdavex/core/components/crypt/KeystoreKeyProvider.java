/*
 * Exposes an RSA key pair held in the Android Keystore under one alias, and delegates key
 * generation and cipher creation to a CipherSource strategy. create deletes any entry under the
 * alias, then has the strategy generate a new one. getPublicKey and getPrivateKey each reload the
 * keystore through loadKeyPair, so they see the latest generated key and return null when none
 * exists.
 */
package com.obdavex.core.components.crypt;

import com.obdavex.utils.AppLogger;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;

import javax.crypto.Cipher;

/**
 * Android Keystore-based RSA keys
 */
class KeystoreKeyProvider implements KeyProvider {
    public static final String TAG = "g";

    private String alias;

    private CipherSource keyGenerationStrategy;

    KeystoreKeyProvider(String alias, CipherSource keyGenerationStrategy) {
        this.alias = alias;
        this.keyGenerationStrategy = keyGenerationStrategy;
    }

    /**
     * Returns null when the alias is absent, its key is null, or the key can't be recovered
     * (logged). A private key is paired with its certificate's public key, or with null if there
     * is no certificate. A lone public key gets a null private half. Any other key type raises
     * IllegalArgumentException, which the generic catch wraps as CryptionException.
     */
    private KeyPair loadKeyPair() throws CryptionException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore must be loaded before it is queried; it takes no stream or
            // password, hence null.
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                Key key = keyStore.getKey(alias, null);
                PublicKey pub;
                if (key instanceof PrivateKey) {
                    Certificate cert = keyStore.getCertificate(alias);
                    pub = cert != null ? cert.getPublicKey() : null;
                    return new KeyPair(pub, (PrivateKey) key);
                } else if (key instanceof PublicKey) {
                    return new KeyPair((PublicKey) key, null);
                } else if (key != null) {
                    throw new IllegalArgumentException("unknown key type: " + key);
                }
            }
        } catch (UnrecoverableKeyException e) {
            AppLogger.warnWithException(TAG, "failed to get key", e);
        } catch (Exception e) {
            throw new CryptionException(e);
        }

        return null;
    }

    @Override
    public Cipher getCipher() throws CryptionException {
        return keyGenerationStrategy.getCipher();
    }

    @Override
    public Key getPublicKey() throws CryptionException {
        KeyPair loadedKeyPair = loadKeyPair();
        return loadedKeyPair != null ? loadedKeyPair.getPublic() : null;
    }

    @Override
    public Key getPrivateKey() throws CryptionException {
        KeyPair loadedKeyPair = loadKeyPair();
        return loadedKeyPair != null ? loadedKeyPair.getPrivate() : null;
    }

    @Override
    public void create() throws CryptionException {
        // Remove any existing key before generating a new one
        try {
            // Deletion errors are swallowed so a failed cleanup never blocks generating a fresh
            // key.
            deleteKey();
        } catch (Exception ignored) {
        }

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerationStrategy.initKeyStore(keyStore, alias);
        } catch (Exception e) {
            throw CryptionException.Companion.wrap(e);
        }
    }

    /**
     * An absent alias is a no-op, so repeated calls are harmless; keystore errors surface as
     * CryptionException.
     */
    public void deleteKey() throws CryptionException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            throw new CryptionException(e);
        }
    }
}
