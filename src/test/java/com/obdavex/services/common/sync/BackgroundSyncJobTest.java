package com.obdavex.services.common.sync;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The background sync as the app schedules it, over home: the backend's realtime "sync" event makes the app sync all its
 * data, and so does the connection coming back (the connectivity receiver's broadcast) while the app is in front.
 */
public class BackgroundSyncJobTest extends AppTest {

    private static final String EMAIL = "syd@example.com";

    @Test
    public void theSyncEventAndAReconnectionSyncEverything() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        AppLauncher.launch();
        waitFor(() -> backend.calls().stream().anyMatch(call -> call.endsWith("/pusher/auth")));
        // The start's own sync (two seconds after the app came to the front) is over.
        idle(Duration.ofSeconds(5));

        int beforeEvent = backend.calls().size();
        backend.requestSync();
        waitFor(() -> syncedSince(beforeEvent));

        connect(false);
        idle(Duration.ofSeconds(5));
        int offline = backend.calls().size();
        connect(true);
        waitFor(() -> syncedSince(offline));
    }

    /** Whether the notifications and the profile were fetched since that many calls. */
    private static boolean syncedSince(int calls) {
        List<String> all = backend.calls();
        List<String> since = all.subList(calls, all.size());
        return since.stream().anyMatch(call -> call.startsWith("GET ") && call.endsWith("/notifications"))
                && since.stream().anyMatch(call -> call.startsWith("GET ") && call.endsWith("/user/profile"));
    }

    /** The device's network goes or comes back, and the system tells the registered receivers. */
    private static void connect(boolean connected) {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Runs the main looper (its clock too) until the condition holds (20 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out: " + backend.calls());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void idle(Duration duration) throws InterruptedException {
        for (long i = 0; i < duration.toMillis() / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
