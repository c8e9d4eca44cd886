package com.obdavex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.amplitude.api.Amplitude;
import com.appboy.Appboy;
import com.appsflyer.AppsFlyerProperties;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.unlock.SettingsLogoutJobTest;

import io.branch.referral.Branch;

import java.io.File;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The sinks as the app's own graph sets them up: signing in gives each the user's identity (the
 * encrypted login) and the profile's attributes, home's settings button reaches each sink its event
 * targets, and signing out from the settings clears the identity where the sink's code clears it
 * (Appboy keeps its user; AppCenter takes no user). Crashlytics gets the screens' breadcrumbs.
 */
@Config(qualifiers = "h1600dp")
public class AnalyticsSinksJobTest extends AppTest {

    @Test
    public void signInEventsAndSignOutReachEachSink() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();
        assertEquals(HomeActivity.class, home.getClass());
        Application app = ApplicationProvider.getApplicationContext();
        String id = AppLauncher.graph().userDataMapper().fromText("ada@example.com").getId();

        // Crashlytics, which the start sets up through Fabric, gets each screen's lifecycle as a breadcrumb.
        boolean breadcrumb = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            breadcrumb |= item.msg.startsWith("activity created " + HomeActivity.class.getName() + "@");
        }
        assertTrue("Crashlytics gets home's breadcrumb", breadcrumb);

        // Signing in gives each sink the identity; the profile that home loads, the user's attributes.
        Appboy appboy = Appboy.getInstance(app);
        assertEquals(id, appboy.getCurrentUser().getUserId());
        assertTrue("Amplitude gets the user", within(() -> id.equals(Amplitude.getInstance().getUserId())));
        assertEquals(id, Branch.getInstance().getIdentity());
        assertTrue("Branch gets the profile", within(() -> "Ada".equals(Branch.getInstance().getRequestMetadata().get("firstName"))));
        assertEquals("ada@example.com", Branch.getInstance().getRequestMetadata().get("email"));
        assertTrue(AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.ADDITIONAL_CUSTOM_DATA).contains("Lovelace"));

        // Home's settings button is tracked; AppsFlyer keeps the identity past the event, which carries no user.
        home.findViewById(R.id.btnSettings).performClick();
        assertEquals(id, AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID));
        boolean appboyClick = false;
        for (Appboy.LoggedEvent event : appboy.getLoggedEvents()) {
            appboyClick |= "preferences_clicked".equals(event.name) && id.equals(event.userId);
        }
        assertTrue("Appboy gets the click as the user's", appboyClick);
        assertTrue("Amplitude keeps the click",
                stored(app, "com.amplitude.api", "SELECT event FROM events", "preferences_clicked"));
        assertTrue("AppCenter keeps the click",
                stored(app, "com.microsoft.appcenter.persistence", "SELECT log FROM logs", "preferences_clicked"));

        Activity settings = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(settings, "Sign out").performClick();
        AppLauncher.nextStarted();
        assertTrue("Amplitude forgets the user", within(() -> Amplitude.getInstance().getUserId() == null));
        assertNull(AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID));
        assertNull(Branch.getInstance().getIdentity());
        assertEquals(id, appboy.getCurrentUser().getUserId());
    }

    /** Whether the condition holds within ten seconds, the main looper running meanwhile. */
    private static boolean within(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Whether the SDK's own database holds a row naming the event; the SDKs write it on their own threads. */
    private static boolean stored(Application app, String database, String query, String eventName)
            throws InterruptedException {
        File file = app.getDatabasePath(database);
        return within(() -> {
            if (!file.exists()) {
                return false;
            }
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = db.rawQuery(query, null)) {
                while (cursor.moveToNext()) {
                    if (Objects.toString(cursor.getString(0), "").contains("\"" + eventName + "\"")) {
                        return true;
                    }
                }
            } catch (SQLiteException stillBeingCreated) {
                // The SDK creates its tables on its own thread; look again.
            } finally {
                db.close();
            }
            return false;
        });
    }
}
