/*
 * Opens a card's screen directly through the jumper with the card's id, follows "Show PIN" into
 * the PIN flow, and works its CVV field twice. The backend's secrets for the card give the CVV at
 * index 1 and the expected PIN at index 2. Every wait idles the main looper and then sleeps 50 ms,
 * for a fixed number of tries. That makes 200 tries about 10 seconds and waitFor's 400 tries about
 * 20 seconds, plus looper time.
 */
package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;
import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The card's PIN from its screen: the CVV check asks for the code printed on the card; a wrong one is refused and
 * cleared, the card's own has the issuer give the PIN, which the screen shows as the issuer holds it.
 */
public class CardPinJobTest extends AppTest {

    @Test
    public void theCardsCvvShowsItsPin() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        String cardId = backend.issueCard("ada@example.com", "EUR", true);
        String[] secrets = backend.cardSecrets(cardId);
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        home.jumper.toCardInfo().withArgs(new CardInfoArgs(null, cardId)).start();
        Activity cardScreen = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(cardScreen, "Show PIN").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(CardPinFlowActivity.class.getName(), next.getComponent().getClassName());
        Activity pinFlow = AppLauncher.start(next);

        waitFor(pinFlow, "on the back of");
        EditText cvv = pinFlow.findViewById(R.id.cvvCodeInput);
        // Picks a code that can never equal the card's: "000", unless that is the real CVV, in
        // which case "111".
        String wrong = secrets[1].equals("000") ? "111" : "000";
        cvv.setText(wrong);
        // Stops as soon as the field is empty or after 200 tries; the assertion below tells the
        // two cases apart.
        for (int i = 0; i < 200 && cvv.getText().length() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("a wrong CVV is cleared", "", cvv.getText().toString());
        // A refused CVV must not bring up the PIN view at all.
        assertTrue(pinFlow.findViewById(R.id.tvPin) == null);

        cvv.setText(secrets[1]);
        EditText pin = null;
        // Polls for the PIN view itself, because it only exists once the issuer has answered.
        for (int i = 0; i < 200 && pin == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            pin = pinFlow.findViewById(R.id.tvPin);
        }
        assertTrue(AppLauncher.visibleTexts(pinFlow).toString(), pin != null);
        assertEquals(secrets[2], pin.getText().toString());
    }

    /** The first view showing a text that starts with the given one, once it shows. */
    private static View waitFor(Activity activity, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // found collects matches across tries, so the loop ends on the first try that finds any.
        for (int i = 0; i < 400 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(text + " in " + AppLauncher.visibleTexts(activity), !found.isEmpty());
        return found.get(0);
    }
}
