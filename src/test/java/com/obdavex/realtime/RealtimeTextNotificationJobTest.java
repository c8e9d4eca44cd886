package com.obdavex.realtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import java.time.Duration;

import org.junit.Test;

/**
 * The realtime user_text_notification event: a text that the backend sends the signed-in user while home shows
 * appears over the screen as an in-app message.
 */
public class RealtimeTextNotificationJobTest extends AppTest {

    private static final String EMAIL = "tia@example.com";

    @Test
    public void aTextFromTheServerShowsOverTheScreen() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        Activity home = AppLauncher.launch();
        waitFor(home, () -> backend.calls().stream().anyMatch(call -> call.endsWith("/pusher/auth")));
        Thread.sleep(500);

        backend.sendText(EMAIL, "Your card is on its way", "Warning");

        waitFor(home, () -> AppLauncher.visibleTexts(home).contains("Your card is on its way"));
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private static void waitFor(Activity activity, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out: " + AppLauncher.visibleTexts(activity));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
