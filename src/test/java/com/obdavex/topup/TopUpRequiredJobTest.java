package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.nextStarted;
import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerDialog;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A new linked card's confirmation waits for a top-up by it: tapping the card in the linked cards list opens the "top
 * up required" step with the least amount, whose "Top up" lists the accounts to top up; the picked account opens the
 * amount screen with the card, and the paid top-up credits the account and makes the card confirmable.
 */
public class TopUpRequiredJobTest extends AppTest {

    private static final String EMAIL = "top.up.required@example.com";

    @Test
    public void theCardsFirstTopUpMakesItConfirmable() throws Exception {
        Activity list = LinkedCards.listWithALinkedVisa(backend, EMAIL);
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        RecyclerView cards = list.findViewById(R.id.rvCards);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof WandTwoLineIconCell) cards.getChildAt(i).performClick();
        }

        FragmentActivity confirmation = (FragmentActivity) AppLauncher.start(
                nextStarted(LinkedCardConfirmationFlowActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(confirmation).toString().contains("Top up at least"));
        ((Button) confirmation.findViewById(R.id.btnAction)).performClick();
        TopUpAccountPickerDialog[] picker = new TopUpAccountPickerDialog[1];
        waitFor(() -> (picker[0] = (TopUpAccountPickerDialog) confirmation.getSupportFragmentManager()
                .findFragmentByTag("top-up-account-picker")) != null && picker[0].getDialog() != null
                && AppLauncher.textView(picker[0].getDialog().getWindow().getDecorView(), "Euro") != null);
        // The flow stays open under the picker; the picked account closes it.
        assertFalse(confirmation.isFinishing());
        AppLauncher.clickableParent(AppLauncher.textView(picker[0].getDialog().getWindow().getDecorView(), "Euro"))
                .performClick();

        Activity amount = AppLauncher.start(nextStarted(CheckoutAmountEnterActivity.class));
        assertTrue(confirmation.isFinishing());
        waitFor(() -> amount.findViewById(R.id.keyboard) != null && amount.findViewById(R.id.keyboard).isEnabled());
        LinkedCards.type(amount, "20");
        LinkedCards.confirm(amount, "0.58");
        LinkedCards.answerVerificationPage(amount);
        waitFor(amount::isFinishing);

        assertEquals(0, new BigDecimal("20").compareTo(backend.balance(EMAIL, "EUR")));
        waitFor(() -> {
            ExternalCard card = AppLauncher.graph().getCheckoutService().getLinkedCards().blockingGet().get(0);
            return card.isUnconfirmedAndConfirmDone();
        });
    }
}
