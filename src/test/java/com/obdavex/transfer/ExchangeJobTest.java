package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;
import com.obdavex.presenters.exchange.presenter.ExchangeOrigin;
import com.obdavex.presenters.exchange.view.ExchangeActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Exchange: from the EUR account into the BTC account, the amount typed on the keyboard, the quote confirmed;
 * the backend's balances change by the amounts the confirmation showed.
 */
public class ExchangeJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void exchangesEurIntoBtcAtTheQuote() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "EUR", new BigDecimal("100"));
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        // The app's actions as the backend now gives them (exchange is allowed once verified and funded).
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        String eur = accountId(Currency.EUR.INSTANCE);
        String btc = accountId(Currency.BTC.INSTANCE);

        // As the home screen's exchange action does: the jumper opens the exchange with the two accounts.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toExchange()
                .withArgs(new ExchangeArgs(eur, null, btc, null, true, ExchangeOrigin.OTHER)).start();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(ExchangeActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        View keyboard = activity.findViewById(R.id.keyboard);
        waitFor(() -> keyboard.isEnabled() && activity.getTitle() != null && activity.getTitle().toString().contains("BTC"));
        keyboard.findViewWithTag("B5").performClick();
        keyboard.findViewWithTag("B0").performClick();
        shadowOf(activity).clickMenuItem(R.id.done);

        waitFor(() -> activity.findViewById(R.id.button) != null && activity.findViewById(R.id.button).isShown());
        String shown = ((TextView) activity.findViewById(R.id.amountTextView)).getText().toString();
        String debited = ((TextView) activity.findViewById(R.id.secondaryAmountTextView)).getText().toString();
        activity.findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);

        // The confirmation shows the credit to the app's BTC precision; the account holds it to the backend's.
        BigDecimal credited = backend.balance(EMAIL, "BTC");
        BigDecimal shownCredit = new BigDecimal(shown.replaceAll("[^0-9.]", ""));
        assertTrue("credited " + credited + " shown " + shown, credited.signum() > 0
                && credited.subtract(shownCredit).abs().compareTo(BigDecimal.ONE.movePointLeft(shownCredit.scale())) < 0);
        BigDecimal left = backend.balance(EMAIL, "EUR");
        assertEquals("debited " + debited, new BigDecimal("100").subtract(new BigDecimal(debited.replaceAll("[^0-9.]", ""))),
                left.stripTrailingZeros().setScale(2));
    }

    /** The id of the user's account in that currency, once the app has stored the accounts. */
    private static String accountId(Currency currency) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<String> id = new java.util.concurrent.atomic.AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> accounts.stream().filter(a -> a.getCurrency().equals(currency))
                        .findFirst().ifPresent(a -> id.set(a.getId())));
        waitFor(() -> id.get() != null);
        watch.dispose();
        return id.get();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
