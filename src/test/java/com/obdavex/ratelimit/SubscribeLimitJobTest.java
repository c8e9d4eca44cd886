package com.obdavex.ratelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi;

import org.junit.Test;

/**
 * The push subscribe limit in the running app: the rate limiter that the start builds watches the app's own
 * client, and once 50 subscribe calls went out within the hour it stops the next ones before they leave.
 */
public class SubscribeLimitJobTest extends AppTest {

    @Test
    public void theAppStopsSubscribingAfterFiftyCallsInAnHour() throws Exception {
        AppLauncher.signIn(backend, "sue@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        RealtimeEventsApi api = AppLauncher.graph().getRetrofit().create(RealtimeEventsApi.class);

        int sent = 0;
        Throwable blocked = null;
        while (blocked == null && sent < 60) {
            blocked = api.registerDevice("token-" + sent).blockingGet();
            sent++;
            // The limiter weighs each call's report on the io scheduler.
            Thread.sleep(20);
        }
        long reached = subscribeCalls();

        assertTrue(String.valueOf(blocked), blocked != null && hasBlockedCause(blocked));
        assertTrue(reached + " subscribe calls reached the server", reached >= 50 && reached < 60);
        assertTrue(hasBlockedCause(api.registerDevice("token-again").blockingGet()));
        assertEquals(reached, subscribeCalls());
    }

    private static boolean hasBlockedCause(Throwable error) {
        for (Throwable e = error; e != null; e = e.getCause()) {
            if (e instanceof com.obdavex.core.components.supervisor.common.NetworkBlockRequestOrder.NetworkCallBlockedException) {
                return true;
            }
        }
        return false;
    }

    private static long subscribeCalls() {
        return backend.calls().stream().filter(call -> call.startsWith("POST /auth/subscribe")).count();
    }
}
