package com.obdavex.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import org.junit.Test;

/**
 * The realtime service_refresh event: when the backend approves the user's identity, what the user may do
 * changes, and the signed-in session's global actions sync again (the verification is no longer offered).
 */
public class RealtimeActionsRefreshJobTest extends AppTest {

    @Test
    public void anApprovalReachesTheSessionsActions() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        // The app keeps its realtime connection while a screen of it is in the foreground.
        AppLauncher.launchRoute();
        assertEquals(true, verificationOfferedOnceItIs(true));
        long deadline = System.currentTimeMillis() + 20_000;
        while (backend.calls().stream().noneMatch(call -> call.endsWith("/pusher/auth"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        Thread.sleep(500);

        backend.setVerificationStatus("ada@example.com", "Verified");

        assertEquals(false, verificationOfferedOnceItIs(false));
    }

    /** Whether the session's actions offer the verification, once it is as expected or as it is after 20 seconds. */
    private static Boolean verificationOfferedOnceItIs(boolean expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        Boolean shown = null;
        while (System.currentTimeMillis() < deadline && (shown == null || shown != expected)) {
            // The app applies the events on the main thread: it runs while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
            shown = AppLauncher.graph().getGlobalActionsUseCase().verificationActions().blockingFirst()
                    .getStatus().isAllowed();
            Thread.sleep(50);
        }
        return shown;
    }
}
