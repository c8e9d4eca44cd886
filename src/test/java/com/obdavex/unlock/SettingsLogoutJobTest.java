package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.settings.general.view.SettingsActivity;
import com.obdavex.presenters.settings.security.view.SecuritySettingsActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Home's settings button opens the settings; picking another default currency saves it with the
 * backend and home's total shows in it, their Security row opens the security settings, and
 * Sign out ends the session and opens the welcome screen (with the login screen to open).
 * A tall screen, so that the whole list is laid out.
 */
@Config(qualifiers = "h1600dp")
public class SettingsLogoutJobTest extends AppTest {

    @Test
    public void settingsOpenFromHomeAndSignOutEndsTheSession() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.credit("ada@example.com", "EUR", new BigDecimal("80"));
        Activity home = AppLauncher.launch();

        home.findViewById(R.id.btnSettings).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = AppLauncher.start(next);

        Spinner currency = find(row(settings, "Default currency"), Spinner.class);
        for (int i = 0; i < currency.getCount(); i++) {
            if ("GBP".equals(currency.getItemAtPosition(i))) {
                currency.setSelection(i);
            }
        }
        for (int i = 0; i < 100 && !backend.calls().contains("PUT /user/referencecurrency"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(backend.calls().contains("PUT /user/referencecurrency"));
        row(settings, "GBP");
        // The €80 in GBP at the backend's 1 GBP = 1.16 EUR: £68.9655…, shown to the penny below.
        for (int i = 0; i < 100 && AppLauncher.textView(home.getWindow().getDecorView(), "68.96") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull(AppLauncher.visibleTexts(home).toString(), AppLauncher.textView(home.getWindow().getDecorView(), "68.96"));

        row(settings, "Security").performClick();
        next = AppLauncher.nextStarted();
        assertEquals(SecuritySettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity security = AppLauncher.start(next);
        row(security, "Change password");

        row(settings, "Sign out").performClick();
        next = AppLauncher.nextStarted();
        // As the app opens its login: the welcome screen, holding the login screen's intent.
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppLauncher.graph().accountSettings().isSessionActive());
    }

    /** The list row showing the text, once the screen has loaded it (within ten seconds). */
    public static View row(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.rvList);
            for (int c = 0; list != null && c < list.getChildCount(); c++) {
                if (shows(list.getChildAt(c), text)) {
                    return list.getChildAt(c);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no row " + text + " in " + AppLauncher.visibleTexts(activity));
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
