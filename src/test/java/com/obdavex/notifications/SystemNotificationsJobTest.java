/*
 * Signs in a verified user with a €5 top-up, launches home and taps the news button. It checks
 * that the app starts the system notifications list, then starts that activity itself. Once the
 * approval row is bound, the test checks the top-up is absent, taps the laid-out approval row, and
 * follows the started intent to the general details screen.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * System notifications: the home header's news button opens them; the approved verification shows, a top-up (a
 * transaction) doesn't. Tapping the approval opens the general details screen (the kind has no screen of its own), with
 * the server's text.
 */
public class SystemNotificationsJobTest extends AppTest {

    private static final String EMAIL = "cy@example.com";

    @Test
    public void theNewsButtonShowsTheSystemNotifications() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        // The verified status gives the user the approval notification that should show.
        backend.setVerificationStatus(EMAIL, "Verified");
        // The credit gives a transaction notification that this list must leave out.
        backend.credit(EMAIL, "EUR", new BigDecimal(5));
        Activity home = AppLauncher.launch();

        home.findViewById(R.id.btnNewsFeed).performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(SystemNotificationsActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.texts(list).contains("Verification approved"));
        List<String> rows = Rows.texts(list);
        // Checked only after the approval row has appeared, so an empty, unloaded list can't pass.
        assertFalse(rows.toString(), rows.contains("Funds added"));

        // Rows.texts binds every adapter position, but Rows.row only searches the children that
        // have been laid out, so the row needs its own wait.
        Rows.waitFor(() -> Rows.row(list, "Verification approved") != null);
        Rows.row(list, "Verification approved").performClick();
        Intent details = AppLauncher.nextStarted();
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity general = AppLauncher.start(details);
        // Only the body text sent by the server shows that the details screen opened this
        // notification.
        Rows.waitFor(() -> AppLauncher.visibleTexts(general).contains("Identity verified"));
    }
}
