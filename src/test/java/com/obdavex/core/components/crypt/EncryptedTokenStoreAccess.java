package com.obdavex.core.components.crypt;

import android.content.Context;

/** The data cipher the crypto module wires, for tests outside this package. */
public final class EncryptedTokenStoreAccess {
    private EncryptedTokenStoreAccess() {
    }

    public static DataCipher cipher(Context context) {
        return new EncryptedKeyStore(context, new SharedPrefsKeyStore(context),
                new SharedPrefsKeyProvider(context), new AesCryptoAlgorithm());
    }
}
