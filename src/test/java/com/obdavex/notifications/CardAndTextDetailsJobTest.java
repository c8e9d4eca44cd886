/*
 * Checks where the details screen sends three kinds of system notification. The backend issues a
 * card, and the test posts card-activated and simple-text notices, then an account-blocked one.
 * Each time, opens reopens the system notification list, taps the row whose text starts with the
 * given title, starts the details screen and returns the screen that the details screen starts in
 * turn.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;
import com.obdavex.presenters.info.infoView.InfoViewActivity;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;

import org.junit.Test;

/**
 * The system notifications whose details are another screen, as the details screen dispatches by kind: an activated
 * card opens the card's screen, a text from the service opens on the info screen, a blocked account the account's.
 */
public class CardAndTextDetailsJobTest extends AppTest {

    private static final String EMAIL = "dot@example.com";

    @Test
    public void cardAndTextNoticesOpenTheirScreens() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        String card = backend.issueCard(EMAIL, "EUR", true);
        // The activation refers to the card the backend just issued.
        Rows.post(backend, EMAIL, "CardActivatedNotificationDto", "{\"card_id\":\"" + card + "\"}");
        Rows.post(backend, EMAIL, "SimpleTextNotificationDto",
                "{\"title\":\"Your statement is ready\",\"text\":\"Find it under documents.\",\"level\":\"Information\"}");

        assertEquals(CardInfoActivity.class.getName(), opens("Activated card"));
        assertEquals(InfoViewActivity.class.getName(), opens("Your statement is ready"));
        // Posted only after the first two opens; opens starts the list afresh on each call, so the
        // next call waits for this notice's row.
        Rows.post(backend, EMAIL, "FiatAccountBlockedNotificationDto",
                "{\"account_id\":\"" + Rows.accountId(backend, EMAIL, "EUR") + "\",\"reason\":\"Compliance\"}");
        assertEquals(AccountDetailsActivity.class.getName(), opens("Blocked account: EUR"));
    }

    /** The screen that the details of the system notification whose row shows that title open. */
    private static String opens(String title) throws Exception {
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toSystemNotifications()
                .start();
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Matched by prefix, not equality, so a row whose text continues past the title still
        // counts.
        Rows.waitFor(() -> Rows.row(rows, t -> t.startsWith(title)) != null);
        Rows.row(rows, t -> t.startsWith(title)).performClick();
        Intent details = AppLauncher.nextStarted();
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());
        AppLauncher.start(details);
        // The details screen starts its target by itself once it is started; no tap happens
        // between these two starts.
        return AppLauncher.nextStarted().getComponent().getClassName();
    }
}
