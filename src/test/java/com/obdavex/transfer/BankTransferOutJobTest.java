package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.transfer.out.BankTransferOutActivity;
import com.obdavex.presenters.verification.address.view.AddressEditView;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * A bank transfer out, from the EUR account's details and their Send action: a local transfer to another person,
 * whose IBAN (of this bank) the app checks as it is typed and fills in the bank's BIC; the amount, with the fee the
 * backend charges on top (at least 1.00), confirmed; the account falls by both.
 */
public class BankTransferOutJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";
    /** An account number of this bank (LT, bank code 70440), with its check digits. */
    static final String IBAN = "LT417044000000000042";

    @Test
    public void sendsEurosToAnIbanWithTheFee() throws Exception {
        Activity activity = openBankTransferOut(backend);

        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Local bank transfer"));
        click(activity, "Local bank transfer");
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Another person"));
        click(activity, "Another person");

        fillRecipient(activity, null, IBAN);
        waitFor(() -> "OBDXLT21".equals(text(activity, R.id.etBic)));
        shadowOf(activity).clickMenuItem(R.id.done);

        enterAmount(activity, "B5", "B0");
        waitFor(() -> activity.findViewById(R.id.button) != null && activity.findViewById(R.id.button).isShown());
        assertTrue(AppLauncher.visibleTexts(activity).toString(), AppLauncher.visibleTexts(activity).contains("Send €50"));
        activity.findViewById(R.id.button).performClick();

        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Transfer sent"));
        // 0.5% of 50 is under the backend's minimum fee of 1.00.
        assertEquals(0, new BigDecimal("49.00").compareTo(backend.balance(EMAIL, "EUR")));
    }

    /** Signs in with 100 EUR, opens the account's details and taps Send: the bank transfer out screen. */
    static Activity openBankTransferOut(backend.Backend backend) throws Exception {
        return openBankTransferOut(backend, "EUR");
    }

    /** The same from an account of the currency, which the app opens first unless it is the EUR one every user has. */
    static Activity openBankTransferOut(backend.Backend backend, String currency) throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        if (!currency.equals("EUR")) {
            AppLauncher.graph().getAccountsUseCase().accountByCurrency(com.obdavex.model.currency.Currency.Companion.fromCode(currency))
                    .blockingGet();
        }
        backend.credit(EMAIL, currency, new BigDecimal("100.00"));
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        FiatAccount eur = fiatAccount(currency);

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, eur.getId())).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(() -> AppLauncher.visibleTexts(details).contains("Send"));
        click(details, "Send");
        Intent intent = AppLauncher.nextStarted();
        assertEquals(BankTransferOutActivity.class.getName(), intent.getComponent().getClassName());
        return AppLauncher.start(intent);
    }

    /** The SEPA form of another person: the name, the BIC if one is given, the IBAN, the address. */
    static void fillRecipient(Activity activity, String bic, String iban) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.etIban) != null && activity.findViewById(R.id.etIban).isShown());
        AddressEditView address = activity.findViewById(R.id.vAddressEdit);
        address.setCountry("LT");
        waitFor(() -> text(activity, R.id.countryPicker).length() > 0);
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Grace");
        ((EditText) activity.findViewById(R.id.etLastName)).setText("Hopper");
        if (bic != null) ((EditText) activity.findViewById(R.id.etBic)).setText(bic);
        ((EditText) activity.findViewById(R.id.etIban)).setText(iban);
        address.setCity("Vilnius");
        address.setLine1("Gedimino pr. 1");
        address.setPostalCode("01103");
        idle();
    }

    /** Types the amount on the amount screen's keyboard and takes it. */
    static void enterAmount(Activity activity, String... keys) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.keyboard) != null && activity.findViewById(R.id.keyboard).isEnabled());
        View keyboard = activity.findViewById(R.id.keyboard);
        for (String key : keys) keyboard.findViewWithTag(key).performClick();
        idle();
        shadowOf(activity).clickMenuItem(R.id.done);
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The user's account of the currency, once the app has stored it with its bank details and the credit. */
    private static FiatAccount fiatAccount(String currency) throws InterruptedException {
        AtomicReference<FiatAccount> account = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> {
                    for (Account a : accounts) {
                        if (a instanceof FiatAccount && a.getCurrency().getCode().equals(currency)
                                && !((FiatAccount) a).getSepaDetails().isEmpty() && a.getBalance() != null
                                && a.getBalance().getAmount() != null && a.getBalance().getAmount().signum() > 0) {
                            account.set((FiatAccount) a);
                        }
                    }
                });
        waitFor(() -> account.get() != null);
        watch.dispose();
        return account.get();
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }
}
