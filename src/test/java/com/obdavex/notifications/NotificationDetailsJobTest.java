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
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * A transaction's details: tapping a top-up in the list of all transactions opens its details screen, which shows
 * what it was and its amount.
 */
public class NotificationDetailsJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void tappingATopUpShowsItsDetails() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "EUR", new BigDecimal("12"));

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.row(rows, "€12") != null);

        Rows.row(rows, "€12").performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(NotificationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = AppLauncher.start(intent);

        Rows.waitFor(() -> AppLauncher.visibleTexts(details).contains("€12"));
        List<String> texts = AppLauncher.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("Funds added"));
    }
}
