/*
 * Implements KeyProvider by generating a key pair with RsaHelper and saving both halves as Base64
 * strings in the SharedPreferences file "build_meta_data", then rebuilding them as RSA keys with
 * KeyFactory. create() deletes the stored pair before writing a new one. getPublicKey and
 * getPrivateKey reparse the stored strings on every call instead of keeping keys in fields, so
 * both return null until create() has stored a pair. All entries use the single alias
 * "classes_hash".
 */
package com.obdavex.core.components.crypt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obdavex.utils.StringUtils;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

class SharedPrefsKeyProvider implements KeyProvider {
    private SharedPreferences prefs;
    private RsaHelper keyGenerator;

    SharedPrefsKeyProvider(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("build_meta_data", 0);
        this.keyGenerator = new RsaHelper();
    }

    @Override
    public Cipher getCipher() throws CryptionException {
        return this.keyGenerator.createCipher();
    }

    @Override
    public Key getPublicKey() throws CryptionException {
        KeyPair keyPair = this.loadKeyPair("classes_hash");
        return keyPair != null ? keyPair.getPublic() : null;
    }

    @Override
    public Key getPrivateKey() throws CryptionException {
        KeyPair keyPair = this.loadKeyPair("classes_hash");
        return keyPair != null ? keyPair.getPrivate() : null;
    }

    @Override
    public void create() throws CryptionException {
        // Clearing first means that if generation throws, no pair is left rather than the old one.
        this.clearKeys();
        this.generateAndStoreKeyPair("classes_hash");
    }

    public void clearKeys() throws CryptionException {
        this.deleteKeyPair("classes_hash");
    }

    private void storeKeyPair(String keyAlias, KeyPair keyPair) {
        if (keyPair.getPublic() != null) {
            // With alias "classes_hash", the public half goes under the preference key
            // "_val_classes_hash_1" and the private half under "_val_classes_hash_2", each in its
            // own commit.
            this.storeValue(this.encodeKey(keyPair.getPublic()), keyAlias + "_1");
        }

        if (keyPair.getPrivate() != null) {
            this.storeValue(this.encodeKey(keyPair.getPrivate()), keyAlias + "_2");
        }

    }

    private KeyPair loadKeyPair(String keyAlias) throws CryptionException {
        String publicKeyValue = this.readStoredValue(keyAlias + "_1");
        String privateKeyValue = this.readStoredValue(keyAlias + "_2");
        // A KeyPair is returned as soon as either stored string is present; the absent half is
        // null in it, so its getter returns null.
        if (StringUtils.INSTANCE.isNullOrEmpty((CharSequence) publicKeyValue) && StringUtils.INSTANCE.isNullOrEmpty((CharSequence) privateKeyValue)) {
            return null;
        } else {
            PublicKey publicKey = !StringUtils.INSTANCE.isNullOrEmpty((CharSequence) publicKeyValue) ? parsePublicKey(publicKeyValue) : null;
            PrivateKey privateKey = !StringUtils.INSTANCE.isNullOrEmpty((CharSequence) privateKeyValue) ? parsePrivateKey(privateKeyValue) : null;
            return new KeyPair(publicKey, privateKey);
        }
    }

    private KeyPair generateAndStoreKeyPair(String keyAlias) throws CryptionException {
        KeyPair keyPair = this.keyGenerator.generateKeyPair();
        this.storeKeyPair(keyAlias, keyPair);
        return keyPair;
    }

    private void deleteKeyPair(String keyAlias) {
        this.removeValues(new String[]{keyAlias + "_1", keyAlias + "_2"});
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    private void storeValue(String val, String keyAlias) {
        // commit blocks until the write finishes, so the key is on disk when create() returns; the
        // lint suppressions are for choosing commit over apply.
        this.prefs.edit().putString("_val_" + keyAlias, val).commit();
    }

    private String readStoredValue(String keyAlias) {
        return this.prefs.getString("_val_" + keyAlias, null);
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    private void removeValues(String... keyAliases) {
        // All removals share one editor, so both halves are deleted in a single commit.
        SharedPreferences.Editor editor = this.prefs.edit();
        int length = keyAliases.length;

        for (int i = 0; i < length; ++i) {
            String keyAlias = keyAliases[i];
            editor.remove("_val_" + keyAlias);
        }

        editor.commit();
    }

    private String encodeKey(Key key) {
        // Flag 2 is Base64.NO_WRAP; the DEFAULT flag used in parseKey still decodes this text.
        return Base64.encodeToString(key.getEncoded(), 2);
    }

    private static PrivateKey parsePrivateKey(String encodedKey) throws CryptionException {
        return (PrivateKey) parseKey(encodedKey, false);
    }

    private static PublicKey parsePublicKey(String encodedKey) throws CryptionException {
        return (PublicKey) parseKey(encodedKey, true);
    }

    private static Key parseKey(String encodedKey, boolean isPublicKey) throws CryptionException {
        // Malformed Base64 throws IllegalArgumentException here, outside the try, so it reaches
        // the caller without being wrapped in CryptionException.
        byte[] bytes = Base64.decode(encodedKey, 0);
        // Public keys are read as X.509 SubjectPublicKeyInfo and private keys as PKCS#8, the
        // encodings that Key.getEncoded gives for RSA public and private keys.
        EncodedKeySpec encodedKeySpec = isPublicKey ? new X509EncodedKeySpec(bytes) : new PKCS8EncodedKeySpec(bytes);

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Use a software provider instead of AndroidKeyStore to import the encoded key
            if ("AndroidKeyStore".equals(keyFactory.getProvider().getName())) {
                String providerName = Security.getProvider("GMSCore_OpenSSL") != null ? "GMSCore_OpenSSL" : "AndroidOpenSSL";
                keyFactory = KeyFactory.getInstance("RSA", providerName);
            }

            return isPublicKey ? keyFactory.generatePublic(encodedKeySpec) : keyFactory.generatePrivate(encodedKeySpec);
        } catch (NoSuchProviderException e) {
            throw new CryptionException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptionException(e);
        } catch (InvalidKeySpecException e) {
            throw new CryptionException(e);
        }
    }
}
