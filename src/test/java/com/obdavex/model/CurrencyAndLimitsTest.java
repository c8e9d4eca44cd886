/*
 * Model tests with no screens: how Currency.fromCode resolves codes, including the properties it
 * gives stable coins and unknown crypto codes; how Limits derives the range of amounts still
 * available; and how each limit exception rounds the amount it offers as a fix.
 */
package com.obdavex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Range;

import com.obdavex.model.currency.Currency;
import com.obdavex.model.currency.Money;
import com.obdavex.model.limits.Limits;
import com.obdavex.model.limits.LimitsValidationModel;
import com.obdavex.model.limits.errors.AboveMaximumValueException;
import com.obdavex.model.limits.errors.BelowMinimumValueException;
import com.obdavex.model.limits.errors.DailyLimitReachedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The Robolectric runner is needed because android.util.Range is only a stub on a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyAndLimitsTest {

    @Test
    public void fromCodeResolvesSingletonsStableCoinsAndUnknownCodes() {
        // The lookup ignores case, and an empty or null code gives the NULL singleton.
        assertSame(Currency.EUR.INSTANCE, Currency.Companion.fromCode("eur"));
        assertSame(Currency.NULL.INSTANCE, Currency.Companion.fromCode(""));
        assertSame(Currency.NULL.INSTANCE, Currency.Companion.fromCode(null));

        // "gbpw" resolves to a stable coin tied to GBP, with precision 2 and a destination tag.
        Currency.CryptoCurrency stable = (Currency.CryptoCurrency) Currency.Companion.fromCode("gbpw");
        assertTrue(stable.isStableCoin());
        assertSame(Currency.GBP.INSTANCE, stable.getFiatCurrencyOfStableCoin());
        assertEquals(2, stable.getPrecision());
        assertTrue(stable.getHasDestinationTag());

        // An unknown code still becomes a crypto currency, with precision 6. Lookups that differ
        // only in case give equal currencies, but assertEquals checks equality, not that they are
        // the same object.
        Currency.CryptoCurrency unknown = (Currency.CryptoCurrency) Currency.Companion.fromCode("EURWW");
        assertFalse(unknown.isStableCoin());
        assertEquals(6, unknown.getPrecision());
        assertEquals(unknown, Currency.Companion.fromCode("eurww"));
    }

    @Test
    public void availableRangeTakesTightestLimitWithNullUsageAsZero() {
        // Worked example: the daily limit leaves 1000 − 300 = 700, the weekly limit is 650 and the
        // maximum is 800. The upper bound is the smallest of these, 650, and the lower bound is
        // the minimum, 10.
        Limits limits = new Limits();
        limits.setDailyLimit(new BigDecimal("1000"));
        limits.setDailyUsage(new BigDecimal("300"));
        limits.setWeeklyLimit(new BigDecimal("650"));
        limits.setMaximumAmount(new BigDecimal("800"));
        limits.setMinimumAmount(new BigDecimal("10"));

        Range<BigDecimal> range = limits.getAvailableRange();
        assertEquals(0, new BigDecimal("10").compareTo(range.getLower()));
        assertEquals(0, new BigDecimal("650").compareTo(range.getUpper()));

        // With nothing set, the usage counts as zero, so the range runs from zero to Limits'
        // maximum value.
        Range<BigDecimal> open = new Limits().getAvailableRange();
        assertEquals(BigDecimal.ZERO, open.getLower());
        assertEquals(Limits.Companion.getMaxValue(), open.getUpper());
    }

    @Test
    public void availableRangeKeepsWhatIsLeftWhenTheMinimumIsAboveIt() {
        // The daily limit leaves 100 − 95 = 5. That is below the minimum of 10, and the upper
        // bound stays 5 rather than being raised.
        Limits limits = new Limits();
        limits.setDailyLimit(new BigDecimal("100"));
        limits.setDailyUsage(new BigDecimal("95"));
        limits.setMinimumAmount(new BigDecimal("10"));

        assertEquals(0, new BigDecimal("5").compareTo(limits.getAvailableRange().getUpper()));
    }

    @Test
    public void adjustableAmountsRoundTowardsTheAllowedSide() {
        // Daily 100.129 − 0.001 = 100.128 rounds down to 100.12, and the maximum 50.999 rounds
        // down to 50.99, both staying below the limit. The minimum 1.001 rounds up to 1.01,
        // staying above it. assertEquals on BigDecimal also compares scale, so each result must
        // have exactly two decimals.
        Limits limits = new Limits();
        limits.setDailyLimit(new BigDecimal("100.129"));
        limits.setDailyUsage(new BigDecimal("0.001"));
        limits.setMaximumAmount(new BigDecimal("50.999"));
        limits.setMinimumAmount(new BigDecimal("1.001"));
        LimitsValidationModel model =
                new LimitsValidationModel(limits, new Money(Currency.USD.INSTANCE, BigDecimal.ONE));

        assertEquals(new BigDecimal("100.12"), new DailyLimitReachedException(model).getAdjustableAmount());
        assertEquals(new BigDecimal("50.99"), new AboveMaximumValueException(model).getAdjustableAmount());
        assertEquals(new BigDecimal("1.01"), new BelowMinimumValueException(model).getAdjustableAmount());
    }
}
