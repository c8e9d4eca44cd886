/*
 * Drives the all-bonuses screen end to end against the test backend. A signed-in, verified user
 * gets a EUR top-up and a referral bonus, the jumper opens the list, and the rows are read once
 * the bonus shows. The bonus must appear with its amount in satoshi, and the top-up must not
 * appear.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * All bonuses: of the user's transactions, the list shows the bonuses only (a referral bonus paid out), with their
 * amounts; the top-up beside it stays out.
 */
public class AllBonusesJobTest extends AppTest {

    private static final String EMAIL = "bea@example.com";

    @Test
    public void showsTheBonusesOnly() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        // The top-up that the bonus list must leave out.
        backend.credit(EMAIL, "EUR", new BigDecimal(7));
        backend.payReferralBonus(EMAIL, new BigDecimal("0.0015"));

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllBonuses()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(AllBonusesActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until the bonus row is bound, so the checks below read a loaded list rather than
        // an empty one.
        Rows.waitFor(() -> Rows.texts(list).contains("Referrer bonus"));
        List<String> rows = Rows.texts(list);
        // The bonus account counts in satoshi: 0.0015 BTC is 150 000 of them.
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.endsWith("Satoshi") && t.replaceAll("\\D", "").equals("150000")));
        // Checked only after the bonus row showed, so the top-up's absence is judged on a loaded
        // list.
        assertTrue(rows.toString(), !rows.contains("Funds added"));
    }
}
