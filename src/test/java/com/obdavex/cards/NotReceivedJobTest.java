/*
 * Takes a card issued with false through the not-received flow from its card screen, using text
 * waits and menu clicks. The address is saved before launch, so the delivery step can be
 * recognised by its street and the confirmation by its city. The sheet helper lays out the bottom
 * sheet's fragment view itself and climbs to the list row. Contact support and reorder are both
 * picked from the same sheet, one after the other, with the flow still open in between. The
 * outcome is read from the backend's card list rather than from the screen.
 */
package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedActivity;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A plastic card that hasn't arrived: its screen's "I haven't received my card" opens the not-received flow, whose
 * info screen hands on to the options sheet; contact support opens the support screen, and reorder goes through the
 * fee, the delivery address and the confirmation, after which the issuer has closed the lost card and sent a new one.
 */
public class NotReceivedJobTest extends AppTest {

    @Test
    public void theOptionsSheetContactsSupportAndReordersTheCard() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        String cardId = backend.issueCard("ada@example.com", "EUR", false);
        // The address is set through the app's own updater and blocked on, so it is saved before
        // any screen asks for it.
        AppLauncher.graph().getAddressUpdater()
                .setAddress(new Address("DE", null, "Berlin", null, null, null, "1 Hauptstrasse", null, "10115"))
                .blockingAwait();
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        home.jumper.toCardInfo().withArgs(new CardInfoArgs(null, cardId)).start();
        Activity cardScreen = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(cardScreen, "I haven't received my card").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(NotReceivedActivity.class.getName(), next.getComponent().getClassName());
        Activity flow = AppLauncher.start(next);

        waitFor(flow, "Don't want to wait?").performClick();
        View support = waitForSheet(flow, "Contact support");
        support.performClick();
        Intent supportScreen = AppLauncher.nextStarted();
        // Only checks that some screen was started; its class is not checked.
        assertTrue("contact support opens the support screen", supportScreen != null);
        assertTrue("the flow stays while support is open", !flow.isFinishing());

        // The sheet is looked up again, because reorder is picked after support has been opened.
        waitForSheet(flow, "Reorder").performClick();
        waitFor(flow, "Card fee: ");
        // Each done click moves one step, and the step is recognised by the text waited for next:
        // fee, then the street, then the city on the confirmation.
        shadowOf(flow).clickMenuItem(R.id.done);
        waitFor(flow, "1 Hauptstrasse");
        shadowOf(flow).clickMenuItem(R.id.done);
        waitFor(flow, "Berlin");
        flow.findViewById(ViewIds.btnConfirm).performClick();
        // Up to 300 tries of 50 ms, about 15 seconds, for the flow to finish after confirming.
        for (int i = 0; i < 300 && !flow.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the flow closes once the card is reissued", flow.isFinishing());
        List<String> cards = backend.cards("ada@example.com");
        assertEquals(cards.toString(), 2, cards.size());
        // Order matters: the old card's entry begins with its id and ends "Closed", and the new
        // plastic card comes second.
        assertTrue(cards.toString(), cards.get(0).startsWith(cardId) && cards.get(0).endsWith("Closed"));
        assertTrue(cards.toString(), cards.get(1).endsWith("Plastic EUR NotActivated"));
    }

    /** The sheet's item of that title, once the sheet shows it. */
    private static View waitForSheet(Activity flow, String text) throws InterruptedException {
        // Each of 400 rounds idles the looper and scans the fragments for the options sheet with a
        // view. The sheet's view is measured at full width with AT_MOST height, so it can wrap its
        // content, and laid out before searching. The climb returns the row that the RecyclerView
        // holds rather than the text view inside it.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : ((FragmentActivity) flow).getSupportFragmentManager().getFragments()) {
                if (f instanceof NotReceivedOptionBottomSheet && f.getView() != null) {
                    ArrayList<View> found = new ArrayList<>();
                    f.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    f.getView().layout(0, 0, 1080, 1920);
                    f.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                    if (!found.isEmpty()) {
                        View item = found.get(0);
                        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                            item = (View) item.getParent();
                        }
                        return item;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no options sheet showing " + text);
    }

    /** The first view showing a text that starts with the given one, once it shows. */
    private static View waitFor(Activity activity, String text) throws InterruptedException {
        // found collects matches across tries, so the loop ends on the first try that finds any;
        // it gives up after 400.
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 400 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(text + " in " + AppLauncher.visibleTexts(activity), !found.isEmpty());
        return found.get(0);
    }
}
