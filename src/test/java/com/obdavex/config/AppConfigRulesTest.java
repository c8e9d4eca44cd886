/*
 * Builds an AppConfig in which only the transfer part's security limits vary, and checks which
 * limit CurrencyLimitMapper returns for a currency. The limit is wrapped in an Optional, and the
 * Optional is empty when that currency has no entry.
 */
package com.obdavex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.common.util.optional.Optional;
import com.obdavex.model.config.AppConfig;
import com.obdavex.model.config.CheckoutConfig;
import com.obdavex.model.config.DocumentsConfig;
import com.obdavex.model.config.SecurityLimit;
import com.obdavex.model.config.TimersConfig;
import com.obdavex.model.config.TransferConfig;
import com.obdavex.model.currency.Currency;
import java.math.BigDecimal;
import java.util.Arrays;
import org.junit.Test;

public class AppConfigRulesTest {

    /**
     * Checkout, documents and timers are fixed and empty-valued, so the limits are the only input
     * that changes.
     */
    private static AppConfig withLimits(SecurityLimit... limits) {
        return new AppConfig(new CheckoutConfig(), new TransferConfig(Arrays.asList(limits)),
                new DocumentsConfig((Double) null), new TimersConfig());
    }

    @Test
    public void securityLimit_isTheFirstEntryForTheCurrencyAndAbsentWithoutOne() throws Exception {
        // USD placed first shows that other currencies are passed over. The two EUR entries show
        // that the first one wins: 250, not 999.
        AppConfig config = withLimits(
                new SecurityLimit(Currency.USD.INSTANCE, new BigDecimal("100")),
                new SecurityLimit(Currency.EUR.INSTANCE, new BigDecimal("250")),
                new SecurityLimit(Currency.EUR.INSTANCE, new BigDecimal("999")));

        Optional<BigDecimal> eur = new CurrencyLimitMapper(Currency.EUR.INSTANCE).apply(config);
        assertEquals(new BigDecimal("250"), eur.get());
        // GBP has no entry at all, so the result is absent rather than zero.
        assertFalse(new CurrencyLimitMapper(Currency.GBP.INSTANCE).apply(config).isPresent());
    }
}
