/*
 * Drives the app under Robolectric: one device signs the account in, a second device is signed in
 * over raw HTTP against the test backend and confirmed, and the test walks from home to settings,
 * security and the device list. It waits until two device cells are laid out, clicks the action
 * icon of the cell showing "Tablet", and checks that the backend recorded a DELETE for that device
 * while the list screen stays open. The private helpers poll the main looper, search a view tree
 * for a text and count device cells.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.device.list.view.DeviceListActivity;
import com.obdavex.unlock.SettingsLogoutJobTest;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * List and remove devices from the security settings' "Verified devices": the user's confirmed devices show, removing
 * the other one deletes it on the backend.
 */
public class DeviceListJobTest extends AppTest {

    /**
     * Checks up to 250 times, idling the main looper and sleeping 20 ms each round, so it gives up
     * after about 5 seconds without failing; callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A second phone signs in to the account; the user confirms it from the e-mail. */
    private static void signInElsewhere(String email, String password) throws Exception {
        // Posts a password-grant form straight to the backend's signin endpoint, bypassing the
        // app, so the account gains a device with id tablet-2 named Tablet; the values are sent as
        // given, without URL-encoding.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "v3/signin").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        String form = "grant_type=password&client_id=other&username=" + email + "&password=" + password
                + "&device_id=tablet-2&device_name=Tablet";
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the reply; the status itself
        // is not checked.
        http.getResponseCode();
        http.disconnect();
        backend.confirmDevice(email);
    }

    /**
     * Depth-first search: a TextView matches only on an exact text match, any other non-group view
     * never matches, and a group matches if any descendant does.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Counts attached child views, not adapter items, so only cells already laid out are counted;
     * children of other types are skipped.
     */
    private static int shownDevices(RecyclerView list) {
        int cells = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof WandTwoLineIconCell) cells++;
        }
        return cells;
    }

    @Test
    public void removingTheOtherDeviceDeletesIt() throws Exception {
        AppLauncher.signIn(backend, "grace@example.org", "hopper1906");
        signInElsewhere("grace@example.org", "hopper1906");
        // the terms and the country of residence, which the service state asks of a new user first
        AppLauncher.acceptTermsAndSetCountry("DE");

        backend.setVerificationStatus("grace@example.org", "Verified");
        // home's settings, their security settings, and its "Verified devices" row
        Activity home = AppLauncher.launch();
        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(settings, "Security").performClick();
        Activity security = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(security, "Verified devices").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = AppLauncher.start(next);
        RecyclerView list = screen.findViewById(R.id.rvDevices);
        // Each poll measures the list and lays it out at 1080x1920 so items bound since the last
        // pass become child cells that shownDevices can count; it waits for this phone and Tablet.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return shownDevices(list) == 2;
        });
        assertEquals(2, shownDevices(list));
        assertTrue(AppLauncher.visibleTexts(screen).contains("Tablet"));

        // Only the cell whose text is "Tablet" gets its action icon clicked, leaving the current
        // device's cell alone.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof WandTwoLineIconCell && shows(list.getChildAt(i), "Tablet")) {
                ((WandTwoLineIconCell) list.getChildAt(i)).getActionImageView().performClick();
            }
        }
        // The looser match only ends the wait; the assert below checks the full path
        // user/devices/tablet-2.
        await(() -> backend.calls().stream().anyMatch(c -> c.startsWith("DELETE") && c.endsWith("tablet-2")));

        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("DELETE") && c.endsWith("user/devices/tablet-2")));
        assertFalse(screen.isFinishing());
    }
}
