package com.obdavex.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.obdavex.domain.rate.DefaultExchangeWithRateUseCase;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.currency.Money;
import com.obdavex.model.ticker.Rate;
import com.obdavex.model.ticker.ServiceType;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The conversion the exchange, card top-up and crypto transfer amounts are computed with (the use case
 * AppComponent3 builds, with the default rounding): the pair's left currency is multiplied by the bid and
 * rounded down to the right one's digits, the right currency is divided by it and rounded up to the left one's.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeArithmeticTest {

    private final ExchangeWithRateUseCase exchange = new DefaultExchangeWithRateUseCase();
    private final ExchangeWithRateUseCase.Config config = ExchangeWithRateUseCase.Companion.getDefaultConfig();

    private static Rate btcEur(String bid) {
        return new Rate("1", null, bid == null ? null : new BigDecimal(bid), Currency.BTC.INSTANCE,
                Currency.EUR.INSTANCE, "BTC/EUR", ServiceType.UNKNOWN);
    }

    private BigDecimal convert(Rate rate, Currency currency, String amount) {
        return exchange.exchangeWith(rate, new Money(currency, new BigDecimal(amount)), config);
    }

    @Test
    public void leftIsMultipliedAndRoundedDownRightIsDividedAndRoundedUp() {
        // 0.123456 x 30000.56 = 3703.74913536
        assertEquals(new BigDecimal("3703.74"), convert(btcEur("30000.56"), Currency.BTC.INSTANCE, "0.123456"));
        // A result coarser than the target's digits is kept as it is.
        assertEquals(new BigDecimal("60001.0"), convert(btcEur("30000.5"), Currency.BTC.INSTANCE, "2"));
        // 100 / 30000 = 0.00333...
        assertEquals(new BigDecimal("0.003334"), convert(btcEur("30000"), Currency.EUR.INSTANCE, "100"));
        assertEquals(new BigDecimal("60001"), exchange.exchangeAndTrimZerosWith(btcEur("30000.5"),
                new Money(Currency.BTC.INSTANCE, new BigDecimal("2")), config));
    }

    @Test
    public void noPriceGivesNothingAZeroPriceZeroAndAForeignCurrencyIsRefused() {
        assertNull(convert(btcEur(null), Currency.EUR.INSTANCE, "100"));
        assertEquals(BigDecimal.ZERO, exchange.exchangeAndTrimZerosWith(btcEur(null),
                new Money(Currency.EUR.INSTANCE, BigDecimal.TEN), config));
        assertEquals(BigDecimal.ZERO, exchange.exchangeAndTrimZerosWith(null,
                new Money(Currency.EUR.INSTANCE, BigDecimal.TEN), config));
        assertEquals(BigDecimal.ZERO, convert(btcEur("0"), Currency.EUR.INSTANCE, "100"));
        try {
            convert(btcEur("30000"), Currency.GBP.INSTANCE, "100");
            fail("GBP is outside the BTC/EUR pair");
        } catch (IllegalArgumentException expected) {
        }
    }
}
