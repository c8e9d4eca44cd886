package com.obdavex.home;

import static com.obdavex.home.AccountCardButtonJobTest.eurAccountDetails;
import static com.obdavex.home.AccountCardButtonJobTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;

import org.junit.Test;

/**
 * A fiat account whose card waits for activation: the EUR account of a user sent a plastic EUR card shows the
 * card's warning button in its details, which opens the card's screen, where it can be activated.
 */
public class AccountWarningCardButtonJobTest extends AppTest {

    @Test
    public void theWarningCardButtonOpensTheCardToActivate() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        backend.issueCard("ada@example.com", "EUR", false);
        Activity details = eurAccountDetails();
        View warningButton = AccountBankDetailsWarningJobTest.button(details, R.drawable.wand_ic_account_action_card_warning);

        warningButton.performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(CardInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity cardScreen = AppLauncher.start(next);
        waitFor(() -> AppLauncher.visibleTexts(cardScreen).contains("Activate card"));
    }
}
