/*
 * Signs in a verified user with 100.00 EUR on the backend, syncs the accounts, then calls the
 * app's IBAN checker, amount calculator and transfer processor directly, without any screen.
 * eurAccount blocks until the stored EUR account carries bank details and a positive balance, so
 * every later call reads the credited account. The amount calculator's result is passed on to the
 * transfer processor, so the fee it computed is the one the send debits.
 */
package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.di2.AppComponent3;
import com.obdavex.domain.exchange.NotGreaterThanZeroAmountException;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.accounts.InsufficientFundsException;
import com.obdavex.model.bankTransfer.BankTransferOutData;
import com.obdavex.model.bankTransfer.BankTransferOutDestination;
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType;
import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData;
import com.obdavex.model.bankTransfer.BankTransferOutType;
import com.obdavex.model.bankTransfer.CheckIbanResult;
import com.obdavex.model.bankTransfer.PersonalFields;
import com.obdavex.model.blockchain.AmountPlusFee;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The rules a bank transfer out rests on, through the app's own services against the backend replacement: the
 * IBAN check (the account's issued IBAN checks, with its bank's BIC; one digit off is refused), the amount
 * (nothing, or more than the balance leaves for the fee, is refused; a fitting one gets its fee), and the send of a
 * SEPA transfer, which takes the amount and the fee off the account.
 */
public class BankTransferOutRulesJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void ibanAmountAndSendFollowTheRules() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "EUR", new BigDecimal("100.00"));
        AppComponent3 graph = AppLauncher.graph();
        // Blocks until the sync completes, but eurAccount still waits on the stored accounts,
        // since the store may emit before its details and balance arrive.
        graph.getAccountsManager().syncAccounts().blockingAwait();
        FiatAccount eur = eurAccount();
        String iban = eur.getSepaDetails().getIban();

        CheckIbanResult own = graph.getIbanChecker().checkIban(iban).blockingGet();
        assertTrue(own.isValid());
        assertEquals("OBDXLT21", own.getBic());
        char last = iban.charAt(iban.length() - 1);
        // Changes only the last digit, wrapping '9' to '0' so it stays a digit; for example a
        // trailing '4' becomes '5'. Under the IBAN mod-97 check digits, a single changed digit
        // always fails the check.
        String typo = iban.substring(0, iban.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
        assertFalse(graph.getIbanChecker().checkIban(typo).blockingGet().isValid());

        // test().awaitDone waits up to 10 seconds for the error event instead of throwing it, so
        // the exception type can be asserted.
        graph.getTransferAmountCalculator().calculate(eur, BigDecimal.ZERO, BankTransferOutPaymentType.SEPA).test()
                .awaitDone(10, TimeUnit.SECONDS).assertError(NotGreaterThanZeroAmountException.class);
        // The whole balance is refused: 100.00 plus the minimum fee of 1.00 is 101.00, more than
        // the 100.00 held.
        graph.getTransferAmountCalculator().calculate(eur, new BigDecimal("100.00"), BankTransferOutPaymentType.SEPA)
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(InsufficientFundsException.class);
        // 50.00 plus the 1.00 fee is 51.00, which fits the balance, so this Single succeeds.
        AmountPlusFee amount = graph.getTransferAmountCalculator()
                .calculate(eur, new BigDecimal("50.00"), BankTransferOutPaymentType.SEPA).blockingGet();
        // 0.5% of 50 is under the backend's minimum fee of 1.00.
        assertEquals(0, new BigDecimal("1.00").compareTo(amount.getFee()));

        BankTransferOutSepaRecipientData recipient = new BankTransferOutSepaRecipientData(
                new PersonalFields("Grace", "Hopper"), null, "DE89370400440532013000", "COBADEFFXXX", "DE", null,
                "Berlin", "Unter den Linden 1", null, "10117", null, null);
        // Sends the AmountPlusFee the calculator returned, so the fee the backend takes is the one
        // asserted above.
        graph.getTransferProcessor().process(new BankTransferOutData(amount, BankTransferOutDestination.LOCAL,
                BankTransferOutType.ANOTHER_PERSON, eur, null, recipient, null, null)).blockingAwait();
        // 100.00 − 50.00 − 1.00 = 49.00. compareTo ignores scale, so a balance of 49 or 49.000
        // passes too.
        assertEquals(0, new BigDecimal("49.00").compareTo(backend.balance(EMAIL, "EUR")));
    }

    /** The user's EUR account, once the app has stored it with its bank details. */
    private static FiatAccount eurAccount() throws InterruptedException {
        // Set from the subscriber's callback and read by the polling loop below.
        AtomicReference<FiatAccount> account = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> {
                    for (Account a : accounts) {
                        // Earlier emissions can hold the account without SEPA details or balance
                        // yet; only a fully stored one is kept, and a later match overwrites an
                        // earlier one.
                        if (a instanceof FiatAccount && a.getCurrency().getCode().equals("EUR")
                                && !((FiatAccount) a).getSepaDetails().isEmpty() && a.getBalance() != null
                                && a.getBalance().getAmount() != null && a.getBalance().getAmount().signum() > 0) {
                            account.set((FiatAccount) a);
                        }
                    }
                });
        // Polls for 10 seconds, idling Robolectric's main looper each round so main-thread
        // deliveries run; it fails with an AssertionError past the deadline.
        long deadline = System.currentTimeMillis() + 10_000;
        while (account.get() == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Stops the subscription so it does not keep writing into the reference after the account
        // is returned.
        watch.dispose();
        return account.get();
    }
}
