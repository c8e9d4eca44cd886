/*
 * Generates a 2048-bit RSA key pair in the Android Keystore through KeyPairGeneratorSpec, which
 * needs a Context and self-signed certificate details, and hands out RSA/ECB/PKCS1Padding ciphers.
 */
package com.obdavex.core.components.crypt;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

class PreferenceKeyStorage implements CipherSource {
    private Context context;

    PreferenceKeyStorage(Context context) {
        this.context = context;
    }


    @Override
    public void initKeyStore(KeyStore keyStore, String alias) throws CryptionException {
        EnglishLocaleRunner.runWithEnglishLocale(() -> {
            try {
                Calendar start = Calendar.getInstance();

                Calendar end = Calendar.getInstance();
                // Certificate validity runs from the current time to the same moment five years
                // later.
                end.add(Calendar.YEAR, 5);
                // Subject is CN=<alias>, OU=<package name>, with a fixed serial number of 1; the
                // alias also names the keystore entry the pair is stored under.
                KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal(String.format("CN=%s, OU=%s", alias, context.getPackageName())))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .setKeySize(2048);

                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(
                        "RSA", "AndroidKeyStore");
                kpGenerator.initialize(builder.build());
                // The returned pair is discarded; the key is later found by alias in the keystore.
                kpGenerator.generateKeyPair();
            } catch (Exception e) {
                throw new CryptionException(e);
            }
        });
    }

    @Override
    public Cipher getCipher() throws CryptionException {
        try {
            return Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (Exception exception) {
            throw new CryptionException(exception);
        }
    }
}
