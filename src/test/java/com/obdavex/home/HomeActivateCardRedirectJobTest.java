/*
 * Issues a EUR card that is not yet active, asks HomeLinks for the intent that home's redirect
 * starts for an activate-card link, and checks that it targets CardActivationActivity with
 * arguments for that card.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppTest;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs;
import com.obdavex.presenters.cardActivation.activate.view.CardActivationActivity;

import org.junit.Test;

/** The activate-card link opens home, whose redirect opens the activation of the plastic card of the link's currency. */
public class HomeActivateCardRedirectJobTest extends AppTest {

    @Test
    public void theActivateCardLinkOpensTheCardsActivation() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        String cardId = backend.issueCard("ada@example.com", "EUR", false);

        Intent next = HomeLinks.redirectOf("exampleapp://open?action=activate-card&currency=EUR");
        assertEquals(CardActivationActivity.class.getName(), next.getComponent().getClassName());
        // The arguments are read back from the intent, and the card's id must be the one issueCard
        // returned, which ties the redirect to the link's card.
        assertEquals(cardId, ((CardActivationArgs) BaseArgs.fromIntent(next)).getCard().getId());
    }
}
