/*
 * Contract for an algorithm exposing a Cipher, its SecretKey and an alias string.
 */
package com.obdavex.core.components.crypt;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public interface CryptoAlgorithm {
    Cipher getCipher() throws CryptionException;

    SecretKey getSecretKey() throws CryptionException;

    String getAlias();
}
