package com.obdavex.home;

import static com.obdavex.home.AccountCardButtonJobTest.eurAccountDetails;
import static com.obdavex.home.AccountCardButtonJobTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.actionbuttonsbar.WandActionsBarButtonData;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * Bank top-ups waiting for the card's activation: while the user's plastic EUR card waits, the backend holds the
 * EUR account's bank top-ups, its details show the warning "Bank details", and that button opens the card list
 * with the card to activate.
 */
public class AccountBankDetailsWarningJobTest extends AppTest {

    @Test
    public void theWarningBankDetailsOpenTheCardList() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        backend.issueCard("ada@example.com", "EUR", false);
        Activity details = eurAccountDetails();
        View bankDetails = button(details, R.drawable.wand_ic_account_action_bank_details_warning);
        assertEquals(R.string.account_details_action_button_bank_details,
                ((WandActionsBarButtonData) bankDetails.getTag()).getTitleResId());

        bankDetails.performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(CardListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = AppLauncher.start(next);
        RecyclerView cards = list.findViewById(R.id.rvCards);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
    }

    /** The button of the details' actions bar with that icon, once it shows. */
    static View button(Activity details, int iconResId) throws InterruptedException {
        ViewGroup bar = details.findViewById(ViewIds.accountActionsBar);
        AtomicReference<View> button = new AtomicReference<>();
        waitFor(() -> {
            for (int i = 0; i < bar.getChildCount(); i++) {
                Object data = bar.getChildAt(i).getTag();
                if (data instanceof WandActionsBarButtonData && ((WandActionsBarButtonData) data).getIconResId() == iconResId) {
                    button.set(bar.getChildAt(i));
                }
            }
            return button.get() != null;
        });
        return button.get();
    }
}
