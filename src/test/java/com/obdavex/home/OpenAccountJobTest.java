package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.account.AccountCardView;
import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Opening an account: tapping the credited EUR account's card in home's accounts list starts the account
 * details screen for that account.
 */
public class OpenAccountJobTest extends AppTest {

    @Test
    public void tappingAnAccountOnHomeOpensItsDetails() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.credit("ada@example.com", "EUR", new BigDecimal("250.00"));
        Activity home = AppLauncher.launch();
        RecyclerView accounts = home.findViewById(R.id.accountsRecyclerView);
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && !(accounts.getChildCount() == 2 && textsOf(accounts).contains("250"))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (textsOf(accounts.getChildAt(i)).contains("250")) {
                cardIn(accounts.getChildAt(i)).performClick();
            }
        }
        Intent next = AppLauncher.nextStarted();

        assertNotNull(next);
        assertEquals(AccountDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EUR", ((AccountArgs) BaseArgs.fromIntent(next)).getAccount().getCurrency().getCode());
    }

    private static String textsOf(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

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
