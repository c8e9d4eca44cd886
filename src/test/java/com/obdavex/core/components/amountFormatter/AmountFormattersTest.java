/*
 * Builds one MoneyFormatter from the application context through the factory and checks four
 * formatters wrapped around it. Each check compares against an exact string. Robolectric supplies
 * the context.
 */
package com.obdavex.core.components.amountFormatter;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.text.MoneyFormatter;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.ticker.Rate;
import com.obdavex.model.ticker.ServiceType;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountFormattersTest {

    private final MoneyFormatter money =
            new AmountFormatterFactory().createFormatter(ApplicationProvider.getApplicationContext());

    /**
     * The same amount is passed as both BigDecimal arguments, with 2 as the last argument.
     */
    private static Balance eur(String amount) {
        return new Balance(new BigDecimal(amount), Currency.EUR.INSTANCE, new BigDecimal(amount), 2);
    }

    @Test
    public void balanceDeltaShowsOnlyGainsThatSurviveTheCurrencyDigits() {
        BalanceAmountFormatter f = new BalanceAmountFormatterImpl(money);

        // A gain of 5.5 gets a plus and is padded to two decimals. A loss, or 0.004, which is 0.00
        // at two digits, yields an empty text.
        assertEquals("+ \u20AC5.50", f.formatDelta(eur("5.5")).toString());
        assertEquals("", f.formatDelta(eur("-5.5")).toString());
        assertEquals("", f.formatDelta(eur("0.004")).toString());
        // A negative amount uses the minus sign U+2212, not a hyphen, followed by a space.
        assertEquals("\u2212 \u20AC5", f.format(eur("-5"), true).toString());
    }

    @Test
    public void rateShowsOneUnitOfTheDearerCurrency() {
        RateAmountFormatter f = new RateAmountFormatterImpl(money);
        Rate rate = new Rate("1", null, new BigDecimal("30000"), Currency.BTC.INSTANCE, Currency.EUR.INSTANCE,
                "BTC/EUR", ServiceType.UNKNOWN);

        // A bid of at least 0.1 turns the pair round; a crypto price gets six decimals.
        assertEquals("\u20AC1 = 0.000033 BTC", f.format(rate, false).toString());
        // Turned round, the bid 30000 shows whole and grouped with a space; the other way it is
        // 1/30000 = 0.0000333…, cut to six decimals, 0.000033.
        assertEquals("1 BTC = \u20AC30 000", f.format(rate, true).toString());
    }

    @Test
    public void inputAmountKeepsTheCallersFractionDigits() {
        InputAmountFormatter f = new InputAmountFormatterImpl(money);

        assertEquals("\u20AC1.00", f.format(BigDecimal.ONE, Currency.EUR.INSTANCE, 2, 2, false).toString());
        // With no maximum and a minimum of 0, 1.59 shows as €1, so the fraction is dropped, not
        // rounded up to 2.
        assertEquals("\u20AC1", f.format(new BigDecimal("1.59"), Currency.EUR.INSTANCE, null, 0, false).toString());
    }

    @Test
    public void absoluteAmountDropsTheSignAndRoundsUp() {
        DecimalCurrencyFormatter f = new AbsoluteCurrencyFormatter(money);

        // -1.001 loses its sign, and the third decimal pushes it up to 1.01 rather than down to
        // 1.00.
        assertEquals("\u20AC1.01", f.format(new BigDecimal("-1.001"), Currency.EUR.INSTANCE).toString());
    }
}
