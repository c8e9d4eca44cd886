/*
 * Handles the limit-related domain errors by trying a fixed list of per-error parsers. Each of
 * them gets this instance, so they share its resources, amount formatting and trailing-period
 * helper. Both canParse and parse defer to the inner chain. An error no entry accepts is therefore
 * rejected by canParse, and parse gives it the default message.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.obdavex.error.ErrorInfo
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.domain.exchange.NotGreaterThanZeroAmountException
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.limits.errors.AboveMaximumValueException
import com.obdavex.model.limits.errors.AllTimeLimitReachedException
import com.obdavex.model.limits.errors.AllTimeOperationsLimitReachedException
import com.obdavex.model.limits.errors.BelowMinimumValueException
import com.obdavex.model.limits.errors.ConflictedLimitsException
import com.obdavex.model.limits.errors.DailyLimitReachedException
import com.obdavex.model.limits.errors.DailyOperationsLimitReachedException
import com.obdavex.model.limits.errors.MonthlyLimitReachedException
import com.obdavex.model.limits.errors.MonthlyOperationsLimitReachedException
import com.obdavex.model.limits.errors.WeeklyLimitReachedException
import com.obdavex.services.exchange.errors.AccountLimitsException
import java.math.BigDecimal

class LimitsErrorParser(
    private val amountFormatter: CommonAmountFormatter,
    val resources: Resources
) : ErrorParser {

    /**
     * Initialised after the constructor properties, so parsers that read resources or the
     * formatter during their own construction find them set. Entry order decides which parser wins
     * when several accept the same error.
     */
    private val parserChain = CompositeParserChain(listOf(
        AccountLimitsMapper(AccountLimitsException::class, this),
        DailyOperationsLimitMapper(DailyOperationsLimitReachedException::class, this),
        MonthlyOperationsLimitMapper(MonthlyOperationsLimitReachedException::class, this),
        AllTimeOperationsLimitMapper(AllTimeOperationsLimitReachedException::class, this),
        DailyLimitMapper(DailyLimitReachedException::class, this),
        WeeklyLimitMapper(WeeklyLimitReachedException::class, this),
        MonthlyLimitMapper(MonthlyLimitReachedException::class, this),
        AllTimeLimitReachedParser(AllTimeLimitReachedException::class, this),
        AboveMaximumValueParser(AboveMaximumValueException::class, this),
        BelowMinimumValueMapper(BelowMinimumValueException::class, this),
        ConflictedLimitsMapper(ConflictedLimitsException::class, this),
        NotGreaterThanZeroMapper(NotGreaterThanZeroAmountException::class, this)
    ))

    override fun canParse(err: Any): Boolean = parserChain.canParse(err)

    override fun parse(err: Any): ErrorInfo = parserChain.parse(err)

    /**
     * Appends a period unless the text is empty or already ends with one. For example, "Limit
     * reached" becomes "Limit reached.", while "Limit reached." and "" stay as they are. Returns
     * the same builder.
     */
    fun addTrailingPeriod(builder: SpannableStringBuilder) = builder.apply {
        if (builder.isNotEmpty() && builder.last() != '.') {
            append('.')
        }
    }

    /**
     * Formats in the currency returned by normalizeCurrencyIfStableCoin rather than in the raw
     * currency passed in.
     */
    fun formatCurrencyAmount(decimal: BigDecimal, currency: Currency): CharSequence =
        amountFormatter.format(decimal, currency.normalizeCurrencyIfStableCoin())
}
