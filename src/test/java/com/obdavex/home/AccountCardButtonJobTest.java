/*
 * Runs the app against the backend: a verified user gets an active EUR card, the EUR account
 * details open through the app's jumper, the actions bar is polled until the card-icon button
 * appears, and its click must start the card screen. The static helpers eurAccountDetails,
 * cardButton and waitFor are reused by other job tests in this package. Their order matters:
 * accounts and actions are synced before the details open, and then the bar is polled, because its
 * buttons fill in as main-looper work runs.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.actionbuttonsbar.WandActionsBarButtonData;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * A fiat account's card: the EUR account of a user with an active EUR card shows the card's button in its
 * details, and the button opens the card's screen.
 */
public class AccountCardButtonJobTest extends AppTest {

    @Test
    public void theAccountsCardButtonOpensTheCardsScreen() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        // The last argument is true here, while the warning tests pass false for a card that waits
        // for activation; the card screen checked below is expected to read "Active".
        backend.issueCard("ada@example.com", "EUR", true);
        Activity details = eurAccountDetails();
        View cardButton = cardButton(details);
        // With a card, the card-icon button has no title resource id (0). Without a card, the same
        // icon's button carries the order-card title, as AccountOrderCardButtonJobTest checks.
        assertEquals(0, ((WandActionsBarButtonData) cardButton.getTag()).getTitleResId());

        cardButton.performClick();
        // The click yields an intent, which is checked here; AppLauncher.start then builds the
        // activity from it so that its texts can be read.
        Intent next = AppLauncher.nextStarted();
        assertEquals(CardInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity cardScreen = AppLauncher.start(next);
        // The header text is awaited first, so "Active" is checked only once the screen has loaded
        // its content.
        waitFor(() -> AppLauncher.visibleTexts(cardScreen).contains("Card details"));
        List<String> texts = AppLauncher.visibleTexts(cardScreen);
        assertTrue(texts.toString(), texts.contains("Active"));
    }

    /**
     * Both syncs are awaited to completion before HomeLinks.accountId looks up the EUR account and
     * before the details open. AccountArgs is given a null first argument and only the account's
     * id.
     */
    static Activity eurAccountDetails() throws Exception {
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        String eur = HomeLinks.accountId(Currency.EUR.INSTANCE);
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, eur)).start();
        return AppLauncher.start(AppLauncher.nextStarted());
    }

    /** The button of the account's card in its details' actions bar, once it shows. */
    static View cardButton(Activity details) throws InterruptedException {
        ViewGroup bar = details.findViewById(ViewIds.accountActionsBar);
        AtomicReference<View> cardButton = new AtomicReference<>();
        // Each pass scans every child of the bar. If several children match, the last one is kept.
        // Polling stops once one is set.
        waitFor(() -> {
            for (int i = 0; i < bar.getChildCount(); i++) {
                Object data = bar.getChildAt(i).getTag();
                if (data instanceof WandActionsBarButtonData
                        && ((WandActionsBarButtonData) data).getIconResId() == R.drawable.wand_ic_account_action_card) {
                    cardButton.set(bar.getChildAt(i));
                }
            }
            return cardButton.get() != null;
        });
        return cardButton.get();
    }

    /**
     * The condition is checked first, so a condition that is already true returns at once.
     * Otherwise each pass idles the main looper, letting posted work run, and then sleeps 20 ms.
     * Once 10,000 ms have passed since entry, the next failed check throws AssertionError("timed
     * out").
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
