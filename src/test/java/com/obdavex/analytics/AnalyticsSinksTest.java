package com.obdavex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.amplitude.api.Amplitude;
import com.appboy.Appboy;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.microsoft.appcenter.AppCenter;
import com.obdavex.analytics.amplitude.AmplitudeAnalytics;
import com.obdavex.analytics.amplitude.AmplitudeArgsConverter;
import com.obdavex.analytics.appboy.AppboyAnalytics;
import com.obdavex.analytics.appboy.AppboyArgsConverter;
import com.obdavex.analytics.appboy.AppboyNamingRule;
import com.obdavex.analytics.appcenter.AppCenterAnalytics;
import com.obdavex.analytics.appcenter.AppCenterArgsConverter;
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics;
import com.obdavex.analytics.appsflyer.AppsFlyerArgsConverter;
import com.obdavex.analytics.branch.BranchFacade;
import com.obdavex.analytics.branch.BranchNamingRule;
import com.obdavex.analytics.branch.BranchTracker;
import com.obdavex.analytics.model.CampaignParams;
import com.obdavex.analytics.model.User;
import com.obdavex.analytics.tracking.AnalyticsTracker;

import io.branch.referral.Branch;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sinks are built as AnalyticsProvidersModule builds them, joined by AnalyticsModule and
 * CompositeAnalytics, and driven through the tracker proxy and the user sink.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSinksTest {

    @Test
    public void trackedEventAndUserReachEachSink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing leaves this machine: Amplitude keeps its events, AppsFlyer sends nothing, and
        // AppCenter posts to a closed port on loopback.
        Amplitude.getInstance().setOffline(true);
        AppsFlyerLib.getInstance().stopTracking(true, app);
        AppCenter.setLogUrl("http://127.0.0.1:9");

        AppboyNamingRule appboyNaming = new AppboyNamingRule();
        AppboyAnalytics appboy = new AppboyAnalytics(app, "sender", Collections.emptyList(), false,
                "channel", new AppboyArgsConverter(appboyNaming), appboyNaming);
        AmplitudeAnalytics amplitude = new AmplitudeAnalytics(app, "key", false,
                new AmplitudeArgsConverter(new EventParamsMapper()));
        AppsFlyerAnalytics appsFlyer = new AppsFlyerAnalytics(app, "sender",
                new AppsFlyerArgsConverter(new EventParamsMapper()), "key", false,
                appboy.getAppboy().getInstallTrackingId());
        AppCenterAnalytics appCenter = new AppCenterAnalytics(app, "secret", false,
                new AppCenterArgsConverter(new EventParamsMapper()));
        BranchTracker branch = new BranchTracker(false, new BranchFacade(app),
                new com.obdavex.analytics.branch.EventParamsMapper(new EventParamsMapper()),
                new BranchNamingRule());

        Set<AnalyticsProvider> sinks = new AnalyticsModule().provideAnalyticsSet(
                () -> appsFlyer, () -> appboy, () -> amplitude, () -> appCenter, () -> branch);
        CompositeAnalytics composite = new CompositeAnalytics(new NoStoredCampaign(), sinks);
        AnalyticsTracker tracker = new TrackerFactory().createTracker(composite);

        User user = new User();
        user.setId("user-42");
        composite.setUserProperties(user);
        assertEquals("user-42",
                AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID));
        tracker.userLoggedIn();

        assertEquals("user-42", appboy.getAppboy().getCurrentUser().getUserId());
        Appboy.LoggedEvent logged = appboy.getAppboy().getLoggedEvents().get(0);
        assertEquals("user_logged_in", logged.name);
        assertEquals("user-42", logged.userId);
        assertEquals("user-42", Branch.getInstance().getIdentity());
        assertTrue("Amplitude keeps the event", amplitudeStored(app, "user_logged_in"));
        assertEquals("user-42", Amplitude.getInstance().getUserId());

        composite.setUserProperties(null);
        assertEquals(null, Branch.getInstance().getIdentity());
    }

    /** Amplitude writes events on its own thread into its database. */
    private static boolean amplitudeStored(Application app, String eventName) throws Exception {
        File db = app.getDatabasePath("com.amplitude.api");
        for (int i = 0; i < 50; i++) {
            if (db.exists()) {
                SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null,
                        SQLiteDatabase.OPEN_READONLY);
                try (Cursor cursor = database.rawQuery("SELECT event FROM events", null)) {
                    while (cursor.moveToNext()) {
                        if (cursor.getString(0).contains("\"" + eventName + "\"")) {
                            return true;
                        }
                    }
                } catch (SQLiteException stillBeingCreated) {
                    // Amplitude creates its tables on its own thread; look again.
                } finally {
                    database.close();
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    private static final class NoStoredCampaign implements AnalyticsStorage {
        @Override
        public boolean isUserLoginTracked() {
            return false;
        }

        @Override
        public void setUserLoginTracked(boolean tracked) {
        }

        @Override
        public CampaignParams getUtm() {
            return null;
        }

        @Override
        public void clearUtm() {
        }
    }
}
