/*
 * Drives one signed-in, verified user with one issued card through three screens. Each screen is
 * reached by asserting the class of the next started intent and then starting that intent through
 * AppLauncher. Waits are polling loops that advance Robolectric's main looper by 50 ms and sleep
 * 20 ms until a text appears or 20 seconds pass, and then assert. When a wait fails, the message
 * lists the texts that did show. The card's number is read from the backend before the app
 * launches, so the details screen can be checked against it.
 */
package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListActivity;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;

import java.util.List;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The card list and a card's screen: the list opened by the jumper shows the user's issued card under its
 * state; a click on it opens the card's screen with its state and actions, whose details action shows the card's
 * number from the issuer.
 */
public class CardListJobTest extends AppTest {

    @Test
    public void theCardListOpensTheCardsScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        String cardId = backend.issueCard("ada@example.com", "EUR", true);
        // The first secret is the number that the details screen must end up showing; it is
        // compared with its spaces removed.
        String pan = backend.cardSecrets(cardId)[0];
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        // The jump does not run the list; the test takes the started intent from nextStarted and
        // runs it itself with start.
        home.jumper.toCardList().start();
        Intent next = AppLauncher.nextStarted();
        assertEquals(CardListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = AppLauncher.start(next);
        RecyclerView cards = list.findViewById(R.id.rvCards);
        // The list's item views exist only after itemShowing has measured and laid out the list,
        // which happens after the section title shows.
        View card = itemShowing(list, cards, "Active");
        card.performClick();

        Intent info = AppLauncher.nextStarted();
        assertEquals(CardInfoActivity.class.getName(), info.getComponent().getClassName());
        Activity cardScreen = AppLauncher.start(info);
        // The returned texts are the same snapshot that held "Card details", so the state is
        // checked against that snapshot.
        List<String> texts = waitForText(cardScreen, "Card details");
        assertTrue(texts.toString(), texts.contains("Active"));
        textView(cardScreen, "Card details").performClick();

        Intent details = AppLauncher.nextStarted();
        assertEquals(CardDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detailsScreen = AppLauncher.start(details);
        // substring(12) keeps everything after the twelfth character, so a 16-digit number like
        // 4000123412341234 leaves 1234.
        String lastFour = pan.substring(12);
        long deadline = System.currentTimeMillis() + 20_000;
        // Spaces are stripped before matching, so a grouped "4000 1234 1234 1234" still ends with
        // 1234. The loop also stops at the deadline, and the assertion below then fails with the
        // texts shown.
        while (AppLauncher.visibleTexts(detailsScreen).stream().noneMatch(t -> t.replace(" ", "").endsWith(lastFour))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            // The number's row comes first and may have been filled in above the rows already showing.
            scrollToTop(detailsScreen.getWindow().getDecorView());
        }
        texts = AppLauncher.visibleTexts(detailsScreen);
        // The last four digits only mark that the row arrived; here the whole number must match.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.replace(" ", "").equals(pan)));
    }

    /**
     * Walks the view tree depth-first and scrolls each RecyclerView it meets back to position 0.
     * It does not descend into a RecyclerView's own children.
     */
    private static void scrollToTop(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollToTop(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Asserts at least one match and returns the first view found in tree order.
     */
    private static View textView(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        return found.get(0);
    }

    /** The first item of the list laid out once the list shows a section of that title. */
    private static View itemShowing(Activity activity, RecyclerView list, String section) throws InterruptedException {
        waitForText(activity, section);
        // An exact 1080 by 1920 measure plus layout makes the RecyclerView create its child views,
        // because no real drawing pass runs in the test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child 0 is taken to be the section's title row, so child 1 is the first card under it.
        return list.getChildAt(1);
    }

    /**
     * Unlike findViewsWithText, texts.contains needs a whole visible text equal to the given one.
     */
    private static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        List<String> texts = AppLauncher.visibleTexts(activity);
        while (!texts.contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            texts = AppLauncher.visibleTexts(activity);
        }
        assertTrue(texts.toString(), texts.contains(text));
        return texts;
    }
}
