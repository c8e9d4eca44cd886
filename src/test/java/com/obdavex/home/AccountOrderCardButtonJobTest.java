/*
 * Reuses the helpers of AccountCardButtonJobTest for a verified user with no card issued: the EUR
 * details open, the card-icon button must carry the order-card title, and its click must start the
 * order flow, which then shows a text starting with "EUR card".
 */
package com.obdavex.home;

import static com.obdavex.home.AccountCardButtonJobTest.cardButton;
import static com.obdavex.home.AccountCardButtonJobTest.eurAccountDetails;
import static com.obdavex.home.AccountCardButtonJobTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garnodor.wand.actionbuttonsbar.WandActionsBarButtonData;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;

import org.junit.Test;

/**
 * A fiat account without a card: the EUR account's details show "Order card", which opens the order flow
 * for a EUR card.
 */
public class AccountOrderCardButtonJobTest extends AppTest {

    @Test
    public void withoutACardTheButtonOrdersOne() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        Activity details = eurAccountDetails();
        // cardButton matches by the card icon alone, so when no card exists the same lookup finds
        // the order button.
        View orderButton = cardButton(details);
        assertEquals(R.string.account_details_action_button_order_card,
                ((WandActionsBarButtonData) orderButton.getTag()).getTitleResId());

        orderButton.performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(OrderCardFlowActivity.class.getName(), next.getComponent().getClassName());
        Activity flow = AppLauncher.start(next);
        // startsWith allows more text after "EUR card"; waitFor fails after 10 s if no such text
        // shows.
        waitFor(() -> AppLauncher.visibleTexts(flow).stream().anyMatch(t -> t.startsWith("EUR card")));
    }
}
