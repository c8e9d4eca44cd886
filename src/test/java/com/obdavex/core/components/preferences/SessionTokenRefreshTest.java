/*
 * Builds a SessionManager over plain and encrypted shared preferences, then an AuthInteractor over
 * it with a server that counts refreshes. TokenRefresher runs on the trampoline scheduler, so each
 * refresh completes inside obtainToken. Both refreshers share the session and the interactor, so
 * the second can take over only what the session stored.
 */
package com.obdavex.core.components.preferences;

import static org.junit.Assert.assertEquals;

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
import com.obdavex.core.components.network.TokenRefresher;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.login.LoginResult;
import com.obdavex.ping.data.PingRepository;
import com.obdavex.services.auth.AuthInteractor;
import com.obdavex.services.auth.AuthRepository;
import com.obdavex.session.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two calls refused for the same expired token, as when they were under way together: the first refreshes it
 * through the app's auth use case, which keeps the new token in the session; the second takes that token
 * without refreshing again.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTokenRefreshTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final DataCipher cipher = EncryptedTokenStoreAccess.cipher(context);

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
                () -> null, new PublishEventBus(), () -> analytics, () -> users);
    }


    @Test
    public void secondRefusalOfTheSameTokenTakesTheTokenTheFirstRefreshKept() throws Exception {
        SessionManager session = openSession();
        // The session starts with access-1 and refresh-1. Both obtainToken calls below name
        // access-1 as the refused token.
        session.createSession("ann@example.com", "access-1", "refresh-1", "client", "secret");
        Server server = new Server();
        AuthInteractor auth = new AuthInteractor(session, server, silent(PingRepository.class),
                silent(LoginTracker.class), "client", "secret");
        TokenRefresher refresher = new TokenRefresher(session, () -> auth, Schedulers.trampoline());

        // The server's count becomes 1, so it answers access-2 and refresh-2. obtainToken returns
        // the new access token, and the session keeps both tokens.
        assertEquals("access-2", refresher.obtainToken("access-1", null, null));
        assertEquals("access-2", session.getToken());
        assertEquals("refresh-2", session.getStoredSessionKey());

        // A new TokenRefresher, so nothing held by the first instance carries over. Given the same
        // refused access-1, it gets access-2 back while the server's count stays at 1.
        assertEquals("access-2", new TokenRefresher(session, () -> auth, Schedulers.trampoline()).obtainToken("access-1", null, null));
        assertEquals(1, server.refreshes);
    }

    /** The server's answer to a refresh: new tokens for the refresh token it issued last. */
    private static final class Server implements AuthRepository {
        /**
         * Counts each refresh request and builds tokens from the count: count n gives access-(n+1)
         * and refresh-(n+1), so the first refresh gives access-2.
         */
        int refreshes;

        @Override
        public Single<LoginResult> signIn(String email, String password, String deviceToken) {
            // Sign-in always fails, so no token in this test can come from a login.
            return Single.error(new IOException("not here"));
        }

        @Override
        public Single<LoginResult> refreshToken(String refreshToken, Scheduler scheduler, String clientId,
                                                String secret, String deviceToken) {
            refreshes++;
            return Single.just(new LoginResult("access-" + (refreshes + 1), "refresh-" + (refreshes + 1)));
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
}
