package com.obdavex.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.login.view.LoginActivity;

import java.time.Duration;


import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Network errors as the user is told them: the connection going shows the offline notice over the screen, and
 * logging in while offline sends nothing and shows the network-unavailable message.
 */
public class OfflineLoginJobTest extends AppTest {

    @Test
    public void loggingInOfflineTellsTheUserThereIsNoConnection() throws Exception {
        Activity welcome = AppLauncher.launch();
        welcome.findViewById(R.id.btnLogin).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppLauncher.start(next);
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shows(login, context.getString(R.string.in_app_push_error_offline));
        int calls = backend.calls().size();

        ((TextView) login.findViewById(R.id.etEmail)).setText("ada@example.org");
        ((TextView) login.findViewById(R.id.etPassword)).setText("engine1843");
        login.findViewById(R.id.btnLogin).performClick();

        // The offline notice has its time on screen, then the login's message follows it.
        shows(login, context.getString(R.string.common_error_network_unavailable));
        assertEquals(calls, backend.calls().size());
    }

    /** Runs the main looper and its clock until the screen shows the text (20 s at most). */
    private static void shows(Activity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!AppLauncher.visibleTexts(activity).contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(AppLauncher.visibleTexts(activity).toString(), true, AppLauncher.visibleTexts(activity).contains(text));
    }
}
