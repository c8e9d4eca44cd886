package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * What the token gives: a verified holder of a token account has the token discount, so home shows the token
 * banner, which opens the token information; its Buy tokens button follows the token account's withdraw action
 * (load to card), which the backend doesn't offer for crypto yet.
 */
public class ObdavexTokenInfoJobTest extends AppTest {

    @Test
    public void homesTokenBannerOpensTheTokenInformation() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.setCryptoPrice("WXT", new BigDecimal("0.05"));
        backend.openCryptoAccount("ada@example.com", "WXT");
        Activity home = AppLauncher.launch();

        ReferralJobTest.clickable(home, "Learn about your token benefits").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(ObdavexTokenInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = AppLauncher.start(next);

        List<String> texts = AppLauncher.visibleTexts(info);
        for (int i = 0; i < 100 && !texts.contains("Buy tokens"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            texts = AppLauncher.visibleTexts(info);
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Hold Obdavex Tokens to get a discount")));
        assertTrue(texts.toString(), texts.contains("Buy tokens"));
        assertFalse(AppLauncher.clickableParent(AppLauncher.textView(info.getWindow().getDecorView(), "Buy tokens")).isEnabled());
    }
}
