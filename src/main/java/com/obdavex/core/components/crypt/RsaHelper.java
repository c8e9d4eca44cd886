/*
 * Creates 2048-bit RSA key pairs in memory with the default provider, outside the Android
 * Keystore, and supplies RSA/ECB/PKCS1Padding ciphers.
 */
package com.obdavex.core.components.crypt;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

class RsaHelper {

  KeyPair generateKeyPair() throws CryptionException {
    // Holder for the pair, since the lambda can't assign a local variable; if generation throws,
    // the CryptionException propagates and no null pair is returned.
    AtomicReference<KeyPair> keyPairRef = new AtomicReference<>();
    EnglishLocaleRunner.runWithEnglishLocale(() -> {
      try {
        // Generate an RSA key pair.
        KeyPairGenerator kpg;
        kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        keyPairRef.set(kpg.genKeyPair());
      } catch (NoSuchAlgorithmException e) {
        throw new CryptionException(e);
      }
    });

    return keyPairRef.get();
  }

  /**
   * Creates a new {@link Cipher} instance for RSA transformation.
   *
   * @return a new Cipher.
   */
  public Cipher createCipher()
      throws CryptionException {
    try {
      return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    } catch (Exception exception) {
      throw new CryptionException(exception);
    }
  }
}
