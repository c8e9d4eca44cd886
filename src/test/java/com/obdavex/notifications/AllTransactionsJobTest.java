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
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * All transactions: 55 top-ups of the EUR account are more than the sync's first page from the backend (50) and the
 * list's first page (20); scrolling to the list's end loads the rest, each top-up once (the pages join where the
 * store's order and the list's meet).
 */
public class AllTransactionsJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void showsTheTopUpsPageByPage() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        // Past onboarding, as the terms and country screens leave a new user.
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        for (int i = 1; i <= 55; i++) {
            backend.credit(EMAIL, "EUR", new BigDecimal(i));
        }

        // As the recent transactions' "all" link does: the jumper opens the list of every account's transactions.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(AllTransactionsActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> AppLauncher.visibleTexts(activity).contains("Funds added"));

        // Scrolling to the end of the list asks for the next pages: every top-up shows once, with its amount.
        Rows.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Collections.frequency(Rows.texts(list), "Funds added") == 55;
        });
        Set<String> amounts = new HashSet<>();
        for (int i = 1; i <= 55; i++) {
            amounts.add("€" + i);
        }
        assertTrue(Rows.texts(list).toString(), Rows.texts(list).containsAll(amounts));
    }
}
