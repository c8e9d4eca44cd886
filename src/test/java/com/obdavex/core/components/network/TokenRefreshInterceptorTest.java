/*
 * Sends requests signed with old-token through two OkHttp clients to a MockWebServer. client holds
 * only TokenRefreshInterceptor. appClient is the full client NetworkConfig assembles, with the
 * same interceptor instance among its other components. Both clients share one FakeAuth, whose
 * fields record each refresh attempt, its client id and secret, and the current token, so tests
 * can check them after a call. Refreshes run on Schedulers.trampoline and therefore finish on the
 * calling thread before execute returns.
 */
package com.obdavex.core.components.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.obdavex.core.components.network.api.UrlNormalizer;
import com.obdavex.core.components.network.api.UrlNormalizerFactory;
import com.obdavex.core.components.preferences.DeviceStateStorage;
import com.obdavex.core.components.supervisor.common.Clock;
import com.obdavex.core.components.supervisor.common.NetworkDreddImpl;
import com.obdavex.core.components.supervisor.common.NetworkScoutImpl;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.model.serviceState.ServiceState;
import com.obdavex.core.components.preferences.UserSessionPreferences;
import com.obdavex.core.errors.network.api.model.ErrorsMapperImpl;
import com.obdavex.error.mapping.ErrorMessageFormatter;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.error.mapping.FirstMatchErrorParser;
import com.obdavex.model.login.LoginResult;
import com.obdavex.services.auth.AuthUseCase;
import com.obdavex.session.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A 401 that carries the server's force-update error (0174): refreshed and sent again when the
 * update applies to this client, turned into 503 when it names other clients.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshInterceptorTest {
    /**
     * %s becomes the inside of the parameters object. An empty string leaves parameters empty,
     * which these tests treat as an update for this client. A supported_client_ids entry names the
     * clients the update is for.
     */
    private static final String FORCE_UPDATE =
            "{\"errors\":[{\"origin_error_code\":\"0174\",\"message\":\"Update\",\"parameters\":{%s}}]}";

    private final MockWebServer server = new MockWebServer();
    /**
     * Shared by the interceptor, both TokenRefresher instances and the OAuth interceptor, so a
     * refresh made through any of them changes the token the others sign with.
     */
    private final FakeAuth auth = new FakeAuth();
    private OkHttpClient client;
    /** The client as NetworkConfig builds it for the app. */
    private OkHttpClient appClient;
    private String baseUrl;

    @Before
    public void setUp() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        baseUrl = server.url("/").toString();
        Context context = ApplicationProvider.getApplicationContext();
        // Only the user session preferences are supplied and every other collaborator is null.
        SessionManager session = new SessionManager(null, new ActiveSession(), null, null, null, null);
        ErrorResponseMapper errors = new ErrorResponseMapper(
                new ErrorMessageFormatter(context.getResources(), context), new ErrorsMapperImpl(), new FirstMatchErrorParser());
        // The last argument is "android", which is not among the ids "ios, web" that
        // updateForOtherClients sends.
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(baseUrl, session, () -> auth,
                new TokenRefresher(session, () -> auth, Schedulers.trampoline()),
                new StringBodyReader(new ResponseBodyReader()), new JacksonJsonConverter(new ObjectMapper()), errors, "android");
        // The bare client: nothing but the interceptor sits between the call and the server, so
        // its handling of a 401 is all these tests see.
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        NetworkConfig config = new NetworkConfig(baseUrl, false, "1.0", 1, false, null, null);
        UrlNormalizer urls = UrlNormalizerFactory.create(() -> baseUrl).get();
        // The no-op logging callback and fixed device info keep the other components simple to
        // build. The same interceptor instance as in client sits among them.
        appClient = config.createOkHttpClient(context,
                new com.obdavex.core.components.network.api.LoggingInterceptor((request, response, e, duration) -> { }),
                new TokenAuthenticator(baseUrl, session, () -> auth, new TokenRefresher(session, () -> auth, Schedulers.trampoline())),
                new OAuthTokenInterceptor(() -> auth),
                new ServiceStateInterceptor(new NormalState(), baseUrl),
                config.createStaticInfoHeaderInterceptor(() -> new DeviceInfo("device-1", "Phone", Locale.US), urls),
                PassthroughInterceptor.INSTANCE,
                interceptor,
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)),
                new NetworkScoutImpl(urls, Schedulers.trampoline(), new Clock()),
                new NetworkDreddImpl(),
                new PartialContentInterceptor());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private Response call() throws IOException {
        return call(client);
    }

    /**
     * Every call signs with old-token, the token FakeAuth holds before any refresh, so the first
     * recorded request always carries it.
     */
    private Response call(OkHttpClient client) throws IOException {
        return client.newCall(new Request.Builder().url(baseUrl + "v2/user/profile")
                .header("Authorization", "Bearer old-token").build()).execute();
    }

    @Test
    public void updateForThisClientRefreshesTheTokenAndRetries() throws Exception {
        // Empty parameters make this a force update that applies here, so the interceptor
        // refreshes and resends, and the resend gets the second queued reply.
        server.enqueue(new MockResponse().setResponseCode(401).setBody(String.format(FORCE_UPDATE, "")));
        server.enqueue(new MockResponse().setBody("{}"));

        assertEquals(200, call().code());

        // takeRequest returns requests in arrival order: first the original, then the resend that
        // FakeAuth re-signed with new-token after its refresh.
        assertEquals("Bearer old-token", server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer new-token", server.takeRequest().getHeader("Authorization"));
        // FakeAuth joins clientId and clientSecret with a space. device-1 and refresh-1 are the
        // strings that ActiveSession's getUserEmail and getUserName return.
        assertEquals("device-1 refresh-1", auth.refreshedWith);
    }

    @Test
    public void updateForOtherClientsMakesThe401A503WithoutRefresh() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody(String.format(FORCE_UPDATE, "\"supported_client_ids\":\"ios, web\"")));

        // The server sent 401 but the caller sees 503. The next two checks show the request was
        // not resent and no refresh was attempted.
        assertEquals(503, call().code());

        assertEquals(1, server.getRequestCount());
        assertNull(auth.refreshedWith);
    }

    @Test
    public void plain401IsPassedOn() throws Exception {
        // The body has no errors array, so it is not a force update, and the bare client returns
        // it unchanged after one request.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"expired\"}"));

        assertEquals(401, call().code());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void appClientRefreshesAnExpiredTokenAndSendsTheRequestAgain() throws Exception {
        // A plain expired-token 401, which the bare client passes on unchanged. The app client
        // must still refresh and resend it, as the two recorded headers below show.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"expired\"}"));
        server.enqueue(new MockResponse().setBody("{}"));

        assertEquals(200, call(appClient).code());

        assertEquals("Bearer old-token", server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer new-token", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void appClientRetriesAForceUpdate401ThatOutlastsTheRefresh() throws Exception {
        // Both the first reply and the reply to the refreshed resend are force-update 401s, so the
        // 200 needs a third request.
        server.enqueue(new MockResponse().setResponseCode(401).setBody(String.format(FORCE_UPDATE, "")));
        server.enqueue(new MockResponse().setResponseCode(401).setBody(String.format(FORCE_UPDATE, "")));
        server.enqueue(new MockResponse().setBody("{}"));

        assertEquals(200, call(appClient).code());
        // The three requests are the original, the resend after the refresh, and one more after
        // the second 401.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void refusedRefreshPassesThe401OnAndIsNotTriedAgainForTheSameToken() throws Exception {
        // refreshToken now fails with an HTTP 401, so FakeAuth's token stays old-token.
        auth.refuse = true;
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"expired\"}"));
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"expired\"}"));

        assertEquals(401, call(appClient).code());
        // The second call carries the same old-token. The counts below show that each call reached
        // the server once and that only one refresh was asked for, because refreshes counts
        // refused attempts too.
        assertEquals(401, call(appClient).code());

        assertEquals(2, server.getRequestCount());
        assertEquals(1, auth.refreshes);
    }

    @Test(expected = IOException.class)
    public void aRefreshThatCannotReachTheServerFailsTheCallWithAnIOException() throws Exception {
        // The refresh fails with an IOException. The test uses the bare client and expects execute
        // to throw an IOException instead of returning a response.
        auth.unreachable = true;
        server.enqueue(new MockResponse().setResponseCode(401).setBody(String.format(FORCE_UPDATE, "")));

        call();
    }

    /**
     * Always reports NORMAL and the id device-1, and the setters discard their values, so the
     * state stays the same for the whole test.
     */
    private static class NormalState implements DeviceStateStorage {
        @Override public void setServiceState(ServiceState value) {}
        @Override public ServiceState getServiceState() { return ServiceState.NORMAL; }
        @Override public String getUniqueId() { return "device-1"; }
        @Override public void setUniqueId(String value) {}
    }

    /** An active session holding old-token, as SessionManager reads it from its preferences. */
    private static class ActiveSession implements UserSessionPreferences {
        @Override public void setSessionId(String value) {}
        @Override public void saveCredentials(String login, String name, String email, String phone) {}
        @Override public void setPinEnabled(boolean value) {}
        @Override public void setBiometricEnabled(boolean value) {}
        @Override public String getUserLogin() { return "user@example.com"; }
        @Override public String getUserEmail() { return "device-1"; }
        /**
         * old-token here is the same token that call signs requests with.
         */
        @Override public String getUserPhone() { return "old-token"; }
        @Override public boolean isBiometricEnabled() { return true; }
        @Override public String getUserName() { return "refresh-1"; }
        @Override public boolean isPinEnabled() { return false; }
        @Override public String getPinHash() { return null; }
    }

    /** Signs requests with the latest token it issued; a refresh issues new-token. */
    private static class FakeAuth implements AuthUseCase {
        /**
         * Starts as old-token and becomes new-token only after a successful refresh;
         * refreshSession signs each request with whatever it holds at that moment.
         */
        String token = "old-token";
        String refreshedWith;
        boolean refuse;
        boolean unreachable;
        int refreshes;

        @Override public Single<LoginResult> signIn(String email, String password, String deviceToken) {
            throw new UnsupportedOperationException();
        }

        @Override public Completable signOut() {
            return Completable.complete();
        }

        @Override public Request refreshSession(Request session) {
            return session.newBuilder().header("Authorization", "Bearer " + token).build();
        }

        @Override public String toToken(Request session) {
            // Reads the token back by dropping the "Bearer " prefix, so "Bearer old-token" gives
            // old-token.
            return session.header("Authorization").substring("Bearer ".length());
        }

        @Override public Single<LoginResult> refreshToken(Scheduler scheduler, String clientId, String clientSecret) {
            // The counter goes up before either failure branch, so refused and unreachable
            // attempts are counted too. The refused-refresh test relies on this to see exactly one
            // attempt.
            refreshes++;
            if (unreachable) {
                return Single.error(new IOException("unreachable"));
            }
            if (refuse) {
                // A refused refresh arrives as a retrofit2 HttpException carrying a 401 with an
                // empty body.
                return Single.error(new retrofit2.HttpException(retrofit2.Response.error(401, okhttp3.ResponseBody.create(null, ""))));
            }
            refreshedWith = clientId + " " + clientSecret;
            token = "new-token";
            return Single.just(new LoginResult("new-token", "refresh-2"));
        }

        @Override public void clear() {}
    }
}
