/*
 * Builds the shared MoneyFormatter from a Context and exposes each formatter implementation
 * through its interface. The formatter gets locale and symbol-font providers, plus three resolvers
 * defined here: one for the currency symbol, one for currency decimals and one for per-amount
 * fraction digits. The as* methods return their argument unchanged, typed as the matching
 * interface.
 */
package com.obdavex.core.components.amountFormatter

import android.content.Context
import com.obdavex.model.currency.Currency
import com.garnodor.wand.text.LocaleProvider
import com.garnodor.wand.text.MoneyFormatter
import com.garnodor.wand.text.SymbolFontProvider
import java.math.BigDecimal

class AmountFormatterFactory {
    private val fiatCurrencies = setOf(Currency.EUR, Currency.USD, Currency.GBP)

    /**
     * Only EUR, USD and GBP get a symbol; every other code yields null.
     */
    private val symbolResolver: (String?) -> String? = { currencyCode ->
        val currency = Currency.fromCode(currencyCode)
        
        when {
            fiatCurrencies.contains(currency) -> currency.symbol
            else -> null
        }
    }
    
    private val decimalsResolver: (String?) -> Int = CurrencyDecimalsResolver
    private val fractionDigitsCalculator: (BigDecimal?, String?) -> Int =
        FractionDigitsCalculator
    
    /**
     * Each call builds a new MoneyFormatter, but the resolvers it receives belong to this factory
     * instance and are shared by every formatter it creates.
     */
    fun createFormatter(context: Context): MoneyFormatter {
        return MoneyFormatter(
            LocaleProvider(context),
            SymbolFontProvider(context),
            symbolResolver,
            decimalsResolver,
            fractionDigitsCalculator
        )
    }
    
    //balance
    fun asBalanceFormatter(formatter: BalanceAmountFormatterImpl): BalanceAmountFormatter = formatter
    
    //money
    fun asCommonFormatter(formatter: CommonAmountFormatterImpl): CommonAmountFormatter = formatter
    
    fun asInputFormatter(formatter: InputAmountFormatterImpl): InputAmountFormatter = formatter
    
    //rate
    fun asRateFormatter(formatter: RateAmountFormatterImpl): RateAmountFormatter = formatter
    
    //satoshi
    fun asSatoshiFormatter(formatter: SatoshiBalanceFormatter): BalanceWithCurrencyFormatter = formatter
    
    //absolute decimal
    fun asDecimalFormatter(formatter: AbsoluteCurrencyFormatter): DecimalCurrencyFormatter = formatter
}
