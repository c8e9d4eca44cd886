/*
 * Sets the WXT price to 0.05 on the backend, opens a WXT account and credits 2,500 tokens. It then
 * launches home and starts the discount screen through home's jumper, polling until a text
 * starting "Your tokens give you" shows, and checks that text.
 */
package com.obdavex.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * The user's discount, opened by the app's jumper (toDiscountInfo, the screen's only route): 2,500 tokens reach the
 * 25% level (at 1,000), and the screen tells how many more the next level (50% at 10,000) takes: 7,500.
 */
public class DiscountInfoJobTest extends AppTest {

    @Test
    public void theDiscountScreenShowsTheLevelReachedAndWhatTheNextTakes() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.setCryptoPrice("WXT", new BigDecimal("0.05"));
        backend.openCryptoAccount("ada@example.com", "WXT");
        backend.credit("ada@example.com", "WXT", new BigDecimal("2500"));
        // The cast to BaseActivity gives access to its jumper field.
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        home.jumper.toDiscountInfo().start();
        Activity discount = AppLauncher.start(AppLauncher.nextStarted());

        List<String> texts = AppLauncher.visibleTexts(discount);
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.startsWith("Your tokens give you")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            texts = AppLauncher.visibleTexts(discount);
        }
        // If no such text appears within the polling, content falls back to all visible texts, so
        // the failing assertion prints them.
        String content = texts.stream().filter(t -> t.startsWith("Your tokens give you")).findFirst().orElse(texts.toString());
        // 10,000 − 2,500 = 7,500. The text is split around "7" and "500", so the thousands
        // separator between them is not checked.
        assertTrue(content, content.startsWith("Your tokens give you a 25% discount on fees. Hold 7"));
        assertTrue(content, content.endsWith("500 WXT more to get 50%."));
    }
}
