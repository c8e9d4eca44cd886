package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * Money between a card and its account, from the card's screen: "Add funds" moves an amount of the account onto
 * the card, "Withdraw funds" moves it back; each types the amount, confirms it, and the card issuer moves the
 * balances.
 */
public class WithdrawJobTest extends AppTest {

    @Test
    public void addFundsThenWithdrawMoveTheBalances() throws Exception {
        Activity card = cardScreen(backend, "withdraw@example.com", "100");

        Activity add = open(card, "Add funds");
        type(add, "30");
        confirm(add);
        assertEquals(0, new BigDecimal("70").compareTo(backend.balance("withdraw@example.com", "EUR")));
        waitFor(() -> cardBalance(card).contains("30"));

        Activity withdraw = open(card, "Withdraw funds");
        type(withdraw, "10");
        confirm(withdraw);
        assertEquals(0, new BigDecimal("80").compareTo(backend.balance("withdraw@example.com", "EUR")));
        waitFor(() -> cardBalance(card).contains("20"));
    }

    static String cardBalance(Activity card) {
        return ((TextView) card.findViewById(R.id.tvCardBalance)).getText().toString();
    }

    /** A verified user with that much in the EUR account and an active EUR card: the card's screen. */
    static Activity cardScreen(backend.Backend backend, String email, String euros) throws Exception {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(email, "Verified");
        backend.credit(email, "EUR", new BigDecimal(euros));
        String cardId = backend.issueCard(email, "EUR", true);
        BaseActivity home = (BaseActivity) AppLauncher.launch();
        home.jumper.toCardInfo().withArgs(new CardInfoArgs(null, cardId)).start();
        return AppLauncher.start(AppLauncher.nextStarted());
    }

    /** The withdraw screen that the card screen's action opens, once its amount can be typed. */
    static Activity open(Activity card, String action) throws Exception {
        waitFor(() -> textView(card, action) != null);
        textView(card, action).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = AppLauncher.start(next);
        waitFor(() -> screen.findViewById(R.id.keyboard) != null && screen.findViewById(R.id.keyboard).isEnabled()
                && textView(screen, "Max") != null);
        return screen;
    }

    static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) screen.findViewById(R.id.keyboard).findViewWithTag("B" + digit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Done, then the confirmation's button; the screen closes once the issuer has moved the money. */
    static void confirm(Activity screen) throws Exception {
        shadowOf(screen).clickMenuItem(R.id.done);
        waitFor(() -> screen.findViewById(R.id.button) != null && screen.findViewById(R.id.button).isShown()
                && screen.findViewById(R.id.button).isEnabled());
        screen.findViewById(R.id.button).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    static View textView(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) if (view.isShown()) return view;
        return null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
