package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Blocking a card from its screen and unblocking it: each row asks first, and only the confirmation has the
 * issuer change the card, whose screen then offers the opposite row.
 */
public class CardBlockJobTest extends AppTest {

    @Test
    public void theCardIsBlockedAndUnblockedFromItsScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        String cardId = backend.issueCard("ada@example.com", "EUR", true);
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        home.jumper.toCardInfo().withArgs(new CardInfoArgs(null, cardId)).start();
        Activity cardScreen = AppLauncher.start(AppLauncher.nextStarted());

        row(cardScreen, "Block card").performClick();
        confirmation().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cardId + " Virtual EUR Active", backend.cards("ada@example.com").get(0));

        row(cardScreen, "Block card").performClick();
        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        row(cardScreen, "Unblock card");
        assertEquals(cardId + " Virtual EUR Blocked", backend.cards("ada@example.com").get(0));

        // The presenter takes one call at a time: an unblock confirmed while the block call still finishes (its row
        // can show first on a loaded run) is dropped, and the user taps again.
        for (int attempt = 0; attempt < 3; attempt++) {
            row(cardScreen, "Unblock card").performClick();
            confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            if (shown(cardScreen, "Block card", 600) != null) break;
        }
        row(cardScreen, "Block card");
        assertEquals(cardId + " Virtual EUR Active", backend.cards("ada@example.com").get(0));
    }

    /** The dialog showing now, once one shows. */
    private static AlertDialog confirmation() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                return (AlertDialog) ShadowDialog.getLatestDialog();
            }
            Thread.sleep(50);
        }
        assertNotNull("a confirmation shows", null);
        return null;
    }

    /** The shown text view whose text is exactly the given one, once it shows. */
    private static View row(Activity activity, String text) throws InterruptedException {
        View found = shown(activity, text, 1800);
        assertTrue(text + " in " + AppLauncher.visibleTexts(activity), found != null);
        return found;
    }

    /** The shown text view with exactly that text, looked for in up to the given number of 50 ms steps. */
    private static View shown(Activity activity, String text, int steps) throws InterruptedException {
        View found = null;
        for (int i = 0; i < steps && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            found = exactly(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    private static View exactly(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exactly(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
