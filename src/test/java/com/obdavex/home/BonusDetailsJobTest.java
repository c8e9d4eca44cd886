/*
 * Pays a 0.0015 BTC referral bonus on the backend, then follows the bonus link through home's
 * redirect to the bonus details. It polls until Redeem is enabled, clicks Redeem and then Confirm
 * withdrawal, and polls until the screen is finishing. Last, it checks the user's BTC balance on
 * the backend.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The bonus account's details: the bonus link opens home, whose redirect opens the bonus details; Redeem, then
 * Confirm withdrawal moves the bonus to the user's BTC account and closes the screen.
 */
public class BonusDetailsJobTest extends AppTest {

    @Test
    public void theBonusLinkOpensTheBonusDetailsWhichWithdrawTheBonus() throws Exception {
        String email = "ada@example.com";
        HomeLinks.verifiedUser(backend, email);
        backend.payReferralBonus(email, new BigDecimal("0.0015"));

        Intent next = HomeLinks.redirectOf("exampleapp://open?action=bonus-account-details");
        assertEquals(BonusDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = AppLauncher.start(next);

        View redeem = ReferralJobTest.clickable(details, "Redeem");
        // At most 100 rounds, so at least 10 s of sleeping before the assertion below reports
        // Redeem still disabled.
        for (int i = 0; i < 100 && !redeem.isEnabled(); i++) {
            idle();
        }
        assertTrue("Redeem stays disabled while the bonus can be withdrawn", redeem.isEnabled());
        redeem.performClick();
        ReferralJobTest.clickable(details, "Confirm withdrawal").performClick();
        for (int i = 0; i < 100 && !details.isFinishing(); i++) {
            idle();
        }
        assertTrue(AppLauncher.visibleTexts(details).toString(), details.isFinishing());
        // compareTo ignores scale, so a balance returned as, say, 0.00150000 still equals 0.0015.
        assertEquals(0, new BigDecimal("0.0015").compareTo(backend.balance(email, "BTC")));
    }

    /**
     * Each round sleeps 100 ms, against the 20 ms of the waitFor helpers in other tests.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }
}
