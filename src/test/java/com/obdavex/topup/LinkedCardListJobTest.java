/*
 * Removes a linked card through the list screen and checks both sides.
 * LinkedCards.listWithALinkedVisa signs the user in, links a Visa ending 4242 and returns the open
 * list. The test then taps the card row's action icon and accepts the dialog that follows. Finally
 * it polls until the backend has no linked card for the email and the list no longer shows the
 * card's label.
 */
package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The linked cards job: a card linked through the card processor shows in the list that the app's linked-cards
 * link opens, and removing it there (after the confirmation) removes it at the backend.
 */
public class LinkedCardListJobTest extends AppTest {

    private static final String EMAIL = "card.holder@example.com";

    @Test
    public void aLinkedCardIsListedAndRemoved() throws Exception {
        Activity list = LinkedCards.listWithALinkedVisa(backend, EMAIL);
        RecyclerView cards = list.findViewById(R.id.rvCards);

        WandTwoLineIconCell row = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Children that are not card cells are skipped; if several cells show, the last one is
            // kept.
            if (cards.getChildAt(i) instanceof WandTwoLineIconCell) row = (WandTwoLineIconCell) cards.getChildAt(i);
        }
        assertNotNull("the card's row", row);
        row.getActionImageView().performClick();
        // Runs the main looper's queued work so the dialog the tap brings up exists before
        // getLatestDialog fetches it and its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> backend.linkedCards(EMAIL).isEmpty());
        waitFor(() -> !AppLauncher.visibleTexts(list).contains("Visa •••• 4242"));
        assertEquals(Collections.emptyList(), backend.linkedCards(EMAIL));
    }
}
