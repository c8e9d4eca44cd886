package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/**
 * Blocking a card from its screen and unblocking it: each row asks first, and only the confirmation has the
 * issuer change the card, whose screen then offers the opposite row.
 */
public class CardBlockJobTest extends AppTest {

    /** How long a wait polls before it gives up: long enough for a loaded slow 2-core machine. */
    private static final long WAIT_NANOS = TimeUnit.SECONDS.toNanos(60);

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

        row(cardScreen, "Unblock card").performClick();
        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        row(cardScreen, "Block card");
        assertEquals(cardId + " Virtual EUR Active", backend.cards("ada@example.com").get(0));
    }

    /** The dialog showing now, once one shows. */
    private static AlertDialog confirmation() throws InterruptedException {
        long giveUp = System.nanoTime() + WAIT_NANOS;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                return (AlertDialog) ShadowDialog.getLatestDialog();
            }
            Thread.sleep(50);
        } while (System.nanoTime() < giveUp);
        assertNotNull("a confirmation shows", null);
        return null;
    }

    /**
     * The shown text view whose text is exactly the given one, once it shows and the screen can take a tap: its
     * presenter takes one call at a time and drops a block or unblock confirmed while the other call still finishes,
     * and the call re-binds the rows from the synced card before it completes.
     */
    private static View row(Activity activity, String text) throws InterruptedException {
        long giveUp = System.nanoTime() + WAIT_NANOS;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            View found = exactly(activity.getWindow().getDecorView(), text);
            if (found != null && !busy(activity)) return found;
            Thread.sleep(50);
        } while (System.nanoTime() < giveUp);
        fail(text + " in " + AppLauncher.visibleTexts(activity) + ", presenter busy: " + busy(activity));
        return null;
    }

    /** Whether the card screen's presenter still loads the card or waits for a block or unblock call. */
    private static boolean busy(Activity activity) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content);
        return !(fragment instanceof CardInfoFragment)
                || ((BasePresenterImpl<?>) ((CardInfoFragment) fragment).getPresenter()).hasTasks();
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
