/*
 * Builds a SessionManager over plain and encrypted shared preferences with the crypto module's
 * cipher, and puts an AuthInteractor over it with a counting sign-in server. Ping and login
 * tracking are proxies that fail offline. Each openSession call builds new preferences over the
 * same files, so a manager opened later reads what an earlier one stored. That is how the test
 * checks the expiry was persisted. All managers share one bus.
 */
package com.obdavex.core.components.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.model.CampaignParams;
import com.obdavex.analytics.model.User;
import com.obdavex.analytics.tracking.LoginTracker;
import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.components.crypt.EncryptedSharedPreferences;
import com.obdavex.core.components.crypt.EncryptedTokenStoreAccess;
import com.obdavex.di.cache.Event;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.login.LoginResult;
import com.obdavex.ping.data.PingRepository;
import com.obdavex.services.auth.AuthInteractor;
import com.obdavex.services.auth.AuthRepository;
import com.obdavex.services.auth.ExpiredSessionException;
import com.obdavex.session.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An expired session: its token is no longer sent, the expired-session event goes out, and logging in
 * again renews the tokens of the same session instead of starting a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final DataCipher cipher = EncryptedTokenStoreAccess.cipher(context);
    private final PublishEventBus bus = new PublishEventBus();
    /**
     * The request is never sent; it is only passed to refreshSession to see which Authorization
     * header comes back.
     */
    private final Request authorized = new Request.Builder().url("http://127.0.0.1/user/profile")
            .header("XXX-Obdavex-Authorization-Required", "true").build();

    private SessionManager openSession() {
        SessionPreferencesImpl preferences = new SessionPreferencesImpl(
                new RxSharedPreferences(context.getSharedPreferences("app-settings-uncr", Context.MODE_PRIVATE)),
                new RxSharedPreferences(new EncryptedSharedPreferences(
                        context.getSharedPreferences("app-settings-cr", Context.MODE_PRIVATE), cipher)),
                "1.0", new StoreFactoryImpl(), new DefaultPreferencesFactory());
        UserAttributeSink analytics = new UserAttributeSink() {
            @Override public void setUserProperties(User user) {}
            @Override public void setUserEvent(CampaignParams params) {}
        };
        UserDataMapper users = new UserDataMapper(() -> "ann@example.com", cipher, PhoneNumberUtil.getInstance());
        return new SessionManager(preferences, new UserSessionState(preferences),
                () -> null, bus, () -> analytics, () -> users);
    }

    /** The server's answer to a login: new tokens each time. */
    private static final class Server implements AuthRepository {
        /**
         * logins goes up before the tokens are built, so the first sign-in returns access-2 and
         * refresh-2, following the access-1 and refresh-1 that createSession stored.
         */
        int logins;

        @Override
        public Single<LoginResult> signIn(String email, String password, String deviceToken) {
            logins++;
            return Single.just(new LoginResult("access-" + (logins + 1), "refresh-" + (logins + 1)));
        }

        @Override
        public Single<LoginResult> refreshToken(String refreshToken, Scheduler scheduler, String clientId,
                                                String secret, String deviceToken) {
            // Refresh always fails offline, so the renewed tokens can come only from signIn.
            return Single.error(new IOException("offline"));
        }

        @Override
        public Completable signOut(String oAuthToken) {
            return Completable.complete();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T silent(Class<T> type) {
        // Every method that returns Single fails with an offline IOException, and every other
        // method returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType() == Single.class ? Single.error(new IOException("offline")) : null);
    }

    @Test
    public void expiredSessionSendsNoTokenUntilTheLoginRenewsIt() throws Exception {
        SessionManager session = openSession();
        session.createSession("ann@example.com", "access-1", "refresh-1", "client", "secret");
        AuthInteractor auth = new AuthInteractor(session, new Server(), silent(PingRepository.class),
                silent(LoginTracker.class), "client", "secret");
        assertEquals("Bearer access-1", auth.refreshSession(authorized).header("Authorization"));
        // The subscription starts after createSession, so the event from creating the session is
        // not among the values checked below.
        TestObserver<Event> events = bus.observe(Event.class).test();

        auth.clear();

        // A fresh manager reading the same files, so the expiry must have been stored and not only
        // held in the first manager's memory.
        assertTrue(openSession().isExpired());
        // Of the events published from clear onward, the first must be a SessionResumedEvent.
        assertTrue(events.values().get(0) instanceof SessionManager.SessionResumedEvent);
        try {
            auth.refreshSession(authorized);
            fail("an expired session's token was sent");
        } catch (ExpiredSessionException expected) {
            // the session-expired dialog takes over
        }

        // logins becomes 1, so the server answers access-2 and refresh-2, and the checks below
        // find both in the same session object.
        auth.signIn("ann@example.com", "secret-password", null).test().assertComplete();

        assertFalse(session.isExpired());
        assertTrue(session.isSessionActive());
        assertEquals("refresh-2", session.getStoredSessionKey());
        assertEquals("Bearer access-2", auth.refreshSession(authorized).header("Authorization"));
        // Neither clear nor the login may publish a SessionStartedEvent: the login renews the
        // existing session instead of starting a new one.
        for (Event event : events.values()) {
            assertFalse(event instanceof SessionManager.SessionStartedEvent);
        }
    }
}
