/*
 * Signs a user in, credits 250.00 EUR on the backend and launches home. It then polls the accounts
 * list until a row whose texts contain "250" is found, clicks the AccountCardView inside that row,
 * and polls the opened details until "Funds added" shows. textsOf and cardIn both walk a view tree
 * depth first: the first flattens the texts of a row, and the second finds the clickable card in
 * it.
 */
package com.obdavex.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.account.AccountCardView;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * An account's details: the EUR account credited on the backend, opened from its card on home, shows its
 * balance and, among its recent transactions, the money that came in.
 */
public class AccountDetailsJobTest extends AppTest {

    @Test
    public void accountDetailsShowTheBalanceAndTheRecentTransaction() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.credit("ada@example.com", "EUR", new BigDecimal("250.00"));
        Activity home = AppLauncher.launch();
        RecyclerView accounts = home.findViewById(R.id.accountsRecyclerView);
        AccountCardView card = null;
        long deadline = System.currentTimeMillis() + 10_000;
        // If no row matches within 10 s, card stays null and the click below fails with a
        // NullPointerException rather than an assertion message.
        while (card == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < accounts.getChildCount(); i++) {
                // Both the whole screen and the row must show 250; the row test picks out the
                // credited account. If several rows match, the last one is kept.
                if (AppLauncher.visibleTexts(home).toString().contains("250") && String.valueOf(textsOf(accounts.getChildAt(i))).contains("250")) {
                    card = cardIn(accounts.getChildAt(i));
                }
            }
            Thread.sleep(20);
        }
        card.performClick();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());

        List<String> texts = AppLauncher.visibleTexts(details);
        // The deadline is reset for the details screen, and texts is re-read after each idle so
        // the loop sees new content.
        deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && !texts.contains("Funds added")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts = AppLauncher.visibleTexts(details);
        }

        assertTrue(texts.toString(), texts.contains("Funds added"));
        // Both the balance and the incoming transaction show the amount, so at least two texts
        // must contain 250.
        assertTrue(texts.toString(), texts.stream().filter(t -> t.contains("250")).count() >= 2);
    }

    /**
     * Each TextView's text is followed by '|', and children are visited in order. A view that is
     * neither a TextView nor a ViewGroup adds an empty string.
     */
    private static String textsOf(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            texts.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * Returns the view itself when it is a card; otherwise returns the first card found depth
     * first, or null when there is none.
     */
    private static AccountCardView cardIn(View view) {
        if (view instanceof AccountCardView) {
            return (AccountCardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AccountCardView card = cardIn(((ViewGroup) view).getChildAt(i));
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }
}
