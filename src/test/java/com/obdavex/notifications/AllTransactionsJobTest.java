package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * All transactions: 25 top-ups of the EUR account are more than the list's first page (20); scrolling to its end
 * loads the rest from the backend, and each shows once. (How much the first page holds when the list opens depends
 * on when the loading row at its end first shows, which asks for the next page.)
 */
public class AllTransactionsJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void showsTheTopUpsPageByPage() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        // Past onboarding, as the terms and country screens leave a new user.
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        for (int i = 1; i <= 25; i++) {
            backend.credit(EMAIL, "EUR", new BigDecimal(i));
        }

        // As the recent transactions' "all" link does: the jumper opens the list of every account's transactions.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(AllTransactionsActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Funds added"));

        // Scrolling to the end of the list asks for the next page: every top-up shows once, with its amount.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Collections.frequency(rowTitles(list), "Funds added") == 25;
        });
        Set<String> amounts = new HashSet<>();
        for (int i = 1; i <= 25; i++) {
            amounts.add("€" + i);
        }
        assertTrue(rowTitles(list).toString(), rowTitles(list).containsAll(amounts));
    }

    /** The titles of all the list's rows, bound one by one. */
    private static List<String> rowTitles(RecyclerView list) {
        java.util.ArrayList<String> titles = new java.util.ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, titles);
        }
        return titles;
    }

    private static void collect(android.view.View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
