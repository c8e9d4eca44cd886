/*
 * Supplies a Cipher plus public and private keys, and create() to make them; each may throw
 * CryptionException.
 */
package com.obdavex.core.components.crypt;

import java.security.Key;

import javax.crypto.Cipher;

public interface KeyProvider {
    Cipher getCipher() throws CryptionException;

    Key getPublicKey() throws CryptionException;

    Key getPrivateKey() throws CryptionException;

    void create() throws CryptionException;
}
