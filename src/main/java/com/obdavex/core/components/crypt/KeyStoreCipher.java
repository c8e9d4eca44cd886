/*
 * Hands out a Cipher and takes a KeyStore and alias through initKeyStore; both may throw
 * CryptionException.
 */
package com.obdavex.core.components.crypt;

import java.security.KeyStore;

import javax.crypto.Cipher;

interface KeyStoreCipher {
    Cipher getCipher() throws CryptionException;

    void initKeyStore(KeyStore keyStore, String keyAlias) throws CryptionException;
}
