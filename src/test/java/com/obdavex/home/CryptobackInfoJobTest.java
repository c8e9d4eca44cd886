package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoActivity;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;

import java.util.List;

import org.junit.Test;

/**
 * The cryptoback information: the bonus account's Cryptoback action opens it, and for a user with no card yet
 * who may order one it offers the card that earns cryptoback, whose "Order card" opens the order flow.
 */
public class CryptobackInfoJobTest extends AppTest {

    @Test
    public void theBonusAccountsCryptobackActionOffersACard() throws Exception {
        Activity details = ReferralJobTest.bonusAccountDetails(backend, "ada@example.com");

        ReferralJobTest.clickable(details, "Cryptoback").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(CryptobackInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = AppLauncher.start(next);

        List<String> texts = AppLauncher.visibleTexts(info);
        for (int i = 0; i < 100 && !texts.contains("Order card"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            texts = AppLauncher.visibleTexts(info);
        }
        assertTrue(texts.toString(), texts.contains("Get cryptoback on card payments"));
        assertTrue(texts.toString(), texts.contains("Order card"));

        ReferralJobTest.clickable(info, "Order card").performClick();
        next = AppLauncher.nextStarted();
        assertEquals(OrderCardFlowActivity.class.getName(), next.getComponent().getClassName());
    }
}
