package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppTest;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity;

import org.junit.Test;

/** The send-crypto link opens home, whose redirect opens the crypto send from the one account of that currency that can send (a funded one). */
public class HomeSendCryptoRedirectJobTest extends AppTest {

    @Test
    public void theSendCryptoLinkOpensTheSendOfItsCurrency() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        backend.credit("ada@example.com", "BTC", new java.math.BigDecimal("0.5"));

        Intent next = HomeLinks.redirectOf("exampleapp://open?action=send-crypto&currency=BTC");
        assertEquals(CryptoTransferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Currency.BTC.INSTANCE, ((CryptoTransferArgs) BaseArgs.fromIntent(next)).getCurrency());
    }
}
