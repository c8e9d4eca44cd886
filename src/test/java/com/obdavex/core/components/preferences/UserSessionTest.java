/*
 * Builds a SessionManager over plain and encrypted preferences, then opens new managers over the
 * same files to check what createSession stored and what close removed. The bus is subscribed
 * before the first manager opens, so the recorded events include the one from createSession.
 */
package com.obdavex.core.components.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.model.CampaignParams;
import com.obdavex.analytics.model.User;
import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.components.crypt.EncryptedSharedPreferences;
import com.obdavex.core.components.crypt.EncryptedTokenStoreAccess;
import com.obdavex.di.cache.Event;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.session.SessionManager;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session as the preferences module wires it: plain and encrypted stores under the session
 * preferences, the user session state over them, and the session manager on top.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The raw file that the EncryptedSharedPreferences below writes to; reading it directly shows
     * the values as actually stored.
     */
    private final SharedPreferences encryptedFile = context.getSharedPreferences("app-settings-cr", Context.MODE_PRIVATE);
    private final DataCipher cipher = EncryptedTokenStoreAccess.cipher(context);
    private final PublishEventBus bus = new PublishEventBus();

    private SessionManager openSession() {
        SessionPreferencesImpl preferences = new SessionPreferencesImpl(
                new RxSharedPreferences(context.getSharedPreferences("app-settings-uncr", Context.MODE_PRIVATE)),
                new RxSharedPreferences(new EncryptedSharedPreferences(encryptedFile, cipher)),
                "1.0", new StoreFactoryImpl(), new DefaultPreferencesFactory());
        UserAttributeSink analytics = new UserAttributeSink() {
            @Override public void setUserProperties(User user) {}
            @Override public void setUserEvent(CampaignParams params) {}
        };
        UserDataMapper users = new UserDataMapper(() -> "user@example.com", cipher, PhoneNumberUtil.getInstance());
        return new SessionManager(preferences, new UserSessionState(preferences), () -> null, bus,
                () -> analytics, () -> users);
    }

    @Test
    public void startedSessionKeepsItsTokenEncryptedAndLogoutEndsIt() {
        TestObserver<Event> events = bus.observe(Event.class).test();
        SessionManager session = openSession();

        session.createSession("user-1", "access-1", "refresh-1", "client-1", "secret-1");

        // String.valueOf turns each stored value, of whatever type, into text, and none may
        // contain access-1 in plain form.
        for (Object stored : encryptedFile.getAll().values()) {
            assertFalse(String.valueOf(stored).contains("access-1"));
        }
        // A second manager over the same files, so these checks see stored values and not the
        // first manager's memory.
        SessionManager reopened = openSession();
        assertTrue(reopened.isSessionActive());
        assertEquals("access-1", reopened.getToken());
        assertEquals("refresh-1", reopened.getStoredSessionKey());

        reopened.close();

        assertFalse(reopened.isSessionActive());
        assertNull(reopened.getToken());
        // A manager opened after close also reads no token, so close removed the stored token. The
        // session id user-1 is still stored after close.
        assertNull(openSession().getToken());
        assertEquals("user-1", openSession().getSessionId());
        // The first event is the one createSession published, and the last is the one close
        // published.
        assertTrue(events.values().get(0) instanceof SessionManager.SessionStartedEvent);
        assertTrue(events.values().get(events.valueCount() - 1) instanceof SessionManager.SessionClosedEvent);
    }
}
