package com.obdavex.core.components.crypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The encrypted preferences that hold the session's token, over the key store the crypto module
 * wires (an AES data key wrapped by the RSA pair kept in shared preferences).
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedTokenStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences raw = context.getSharedPreferences("user-session", Context.MODE_PRIVATE);

    private EncryptedSharedPreferences openStore() {
        DataCipher cipher = new EncryptedKeyStore(context, new SharedPrefsKeyStore(context),
                new SharedPrefsKeyProvider(context), new AesCryptoAlgorithm());
        return new EncryptedSharedPreferences(raw, cipher);
    }

    @Test
    public void tokenIsStoredEncryptedAndReadBackByTheNextStore() {
        EncryptedSharedPreferences store = openStore();
        assertNull(store.getString("token", null));

        store.edit().putString("token", "access-123").commit();

        assertNotEquals("access-123", raw.getString("token", null));
        assertEquals("access-123", store.getString("token", null));
        assertEquals("access-123", openStore().getString("token", null));
    }

    @Test
    public void lostKeysDropTheStoredToken() {
        EncryptedSharedPreferences store = openStore();
        store.getString("token", null);
        store.edit().putString("token", "access-123").commit();

        // The wrapped data key and the key pair are gone, as after a restore onto another device.
        context.getSharedPreferences("wx-key-prefs", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("build_meta_data", Context.MODE_PRIVATE).edit().clear().commit();

        assertNull(openStore().getString("token", null));
    }
}
