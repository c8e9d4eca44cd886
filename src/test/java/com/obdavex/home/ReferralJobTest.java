package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.bonus.details.view.ReferralDetailActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * The referral screen: once a referral bonus has been paid, home's Reward center banner opens the bonus account's
 * details, whose Invite friends action opens the screen with the user's referral link, and its Share hands the
 * invitation with the link to the system's share sheet.
 */
public class ReferralJobTest extends AppTest {

    @Test
    public void inviteFriendsOnTheBonusAccountShowsTheReferralLink() throws Exception {
        Activity details = bonusAccountDetails(backend, "ada@example.com");

        clickable(details, "Invite friends").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(ReferralDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity referral = AppLauncher.start(next);

        List<String> texts = AppLauncher.visibleTexts(referral);
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.startsWith("http")); i++) {
            idle();
            texts = AppLauncher.visibleTexts(referral);
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("http")));
        String link = texts.stream().filter(t -> t.startsWith("http")).findFirst().get();

        clickable(referral, "Share").performClick();
        Intent share = AppLauncher.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me on Obdavex: " + link, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    /** Signs up a verified user who has been paid a referral bonus, and opens the bonus account from home's banner. */
    static Activity bonusAccountDetails(backend.Backend backend, String email) throws Exception {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(email, "Verified");
        backend.payReferralBonus(email, new BigDecimal("0.0015"));
        Activity home = AppLauncher.launch();
        clickable(home, "Reward center").performClick();
        return AppLauncher.start(AppLauncher.nextStarted());
    }

    /** The clickable view holding the text, as a user taps it, once the screen shows it (within ten seconds). */
    static View clickable(Activity activity, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            idle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " in " + AppLauncher.visibleTexts(activity), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }
}
