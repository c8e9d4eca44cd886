package com.obdavex.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.model.profile.VerificationStatus;

import org.junit.Test;

/**
 * The realtime profile_refresh event: when the backend approves the user's identity, the signed-in session's
 * profile reloads and shows the user verified.
 */
public class RealtimeProfileRefreshJobTest extends AppTest {

    @Test
    public void anApprovalReachesTheSessionsProfile() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        // The app keeps its realtime connection while a screen of it is in the foreground.
        AppLauncher.launchRoute();
        assertEquals(VerificationStatus.UNVERIFIED, statusOnceItIs(VerificationStatus.UNVERIFIED));
        long deadline = System.currentTimeMillis() + 20_000;
        while (backend.calls().stream().noneMatch(call -> call.endsWith("/pusher/auth"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        Thread.sleep(500);

        backend.setVerificationStatus("ada@example.com", "Verified");

        assertEquals(VerificationStatus.VERIFIED, statusOnceItIs(VerificationStatus.VERIFIED));
    }

    /** The profile's verification status once it is the one expected, or as it is after 20 seconds. */
    private static VerificationStatus statusOnceItIs(VerificationStatus expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        VerificationStatus shown = null;
        while (System.currentTimeMillis() < deadline && shown != expected) {
            // The app applies the events on the main thread: it runs while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
            shown = AppLauncher.graph().getProfileStore().observeCompleteProfile().blockingFirst()
                    .getVerificationInfo().getVerificationStatus();
            Thread.sleep(50);
        }
        return shown;
    }
}
