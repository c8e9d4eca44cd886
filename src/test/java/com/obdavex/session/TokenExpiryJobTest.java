package com.obdavex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import org.junit.Test;

/**
 * The signed-in session's access token expires at the server: the app's next call is refused, the app refreshes
 * the token once with the session's refresh token, keeps the new one and sends the call again.
 */
public class TokenExpiryJobTest extends AppTest {

    private static final String EMAIL = "tom@example.com";

    @Test
    public void anExpiredTokenIsRefreshedKeptAndTheCallGoesThrough() {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        SessionManager session = AppLauncher.graph().accountSettings();
        String expired = session.getToken();
        long signIns = signIns();

        backend.expireAccessTokens(EMAIL);
        AppLauncher.graph().getProfileStore().refreshProfile().blockingAwait();

        assertEquals(signIns + 1, signIns());
        assertNotEquals(expired, session.getToken());
        assertTrue(session.isSessionActive());
        // The kept token serves the next call without another refresh.
        AppLauncher.graph().getProfileStore().refreshProfile().blockingAwait();
        assertEquals(signIns + 1, signIns());
    }

    /** The sign-in endpoint's calls so far: the password sign-in and each token refresh. */
    private static long signIns() {
        return backend.calls().stream().filter(call -> call.equals("POST /v3/signin")).count();
    }
}
