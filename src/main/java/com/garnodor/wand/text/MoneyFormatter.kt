/*
 * Turns BigDecimal amounts into display text with a sign prefix, space-grouped digits and either a
 * currency symbol prefix or a currency code suffix. Each thread keeps its own locale and pair of
 * DecimalFormat objects in ThreadLocal-backed properties, filled from defaultConfig the first time
 * that thread reads any of them. format picks a symbol or a code. formatWithCurrency then rebuilds
 * the formats if the locale changed, configures the main format for this value, formats it,
 * optionally spans the symbol with a custom typeface and runs the config's style. The second
 * format, built from a currency instance, serves only the decimalSeparator and getFractionDigits
 * queries, so they don't change the main format's settings.
 */
package com.garnodor.wand.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.util.TAG
import com.obdavex.utils.AppLogger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MoneyFormatter(
    private val localeProvider: LocaleProvider,
    private val currencySymbolSpanUtil: SymbolFontProvider,
    private val currencySymbolCallback: (String?) -> String?,
    private val maxFractionDigitsCallback: (String?) -> Int,
    private val minFractionDigitsCallback: (BigDecimal?, String?) -> Int
) {

    /**
     * Each property has its own ThreadLocal, so threads never share a DecimalFormat, which is not
     * synchronized.
     */
    private var format: DecimalFormat by ThreadLocalProperty()
    private var formatSymbols: DecimalFormatSymbols by ThreadLocalProperty()
    private var activeLocale: Locale by ThreadLocalProperty()
    private var tempFormat: DecimalFormat by ThreadLocalProperty()
    private var tempFormatSymbols: DecimalFormatSymbols by ThreadLocalProperty()

    /**
     * Fills the constructing thread's slots; other threads fill theirs on first read.
     */
    init {
        initializeWithConfig(defaultConfig)
    }

    /**
     * Config.locale wins; otherwise the first configured locale, or the JVM default when that list
     * is empty.
     */
    private fun resolveLocale(config: Config): Locale {
        return config.locale ?: getDefaultLocale()
    }

    private fun updateIfLocaleChanged(config: Config) {
        // Rebuilding replaces both formats, so it happens only when this thread's stored locale
        // differs from the resolved one.
        if (activeLocale != resolveLocale(config)) {
            initializeWithConfig(config)
        }
    }

    private fun getDefaultLocale(): Locale {
        val localeList = localeProvider.getLocaleList()
        return if (localeList.isEmpty) {
            Locale.getDefault()
        } else {
            localeList.get(0)
        }
    }

    /**
     * Order matters: activeLocale is stored before it is read for the formats, and each symbols
     * field is taken from its just-stored format. If lookups fail for both the resolved locale and
     * the JVM default, a plain DecimalFormat() is used.
     */
    private fun initializeWithConfig(config: Config) {
        activeLocale = resolveLocale(config)

        format = createNumberFormat(activeLocale, Locale.getDefault()) ?: DecimalFormat()
        formatSymbols = format.decimalFormatSymbols

        configureFormat(format, formatSymbols, config, null, null, null)

        tempFormat = createCurrencyFormat(activeLocale, Locale.getDefault()) ?: DecimalFormat()
        tempFormatSymbols = tempFormat.decimalFormatSymbols
    }

    /**
     * Tries each locale in order and returns the first lookup that casts to DecimalFormat; a
     * failed lookup or cast is logged and the next locale is tried, giving null when all fail.
     */
    private fun createNumberFormat(vararg locales: Locale): DecimalFormat? {
        for (locale in locales) {
            try {
                return NumberFormat.getNumberInstance(locale) as DecimalFormat
            } catch (e: Exception) {
                AppLogger.errorWithException(TAG, "failed to resolve number instance", e)
            }
        }
        return null
    }

    val decimalSeparator: Char
        get() {
            // configureFormat overwrites only the currency symbol and grouping separator, so the
            // monetary decimal separator stays the locale's own, e.g. '.' for Locale.UK.
            configureFormat(tempFormat, tempFormatSymbols, defaultConfig, null, null, null)
            return tempFormat.decimalFormatSymbols.monetaryDecimalSeparator
        }

    private fun configureFormat(
        format: DecimalFormat,
        symbols: DecimalFormatSymbols,
        config: Config,
        currCode: String?,
        currSymbol: String?,
        value: BigDecimal?
    ) {
        // Example: precision null, callback gives 2, printEndingZeros true makes min = max = 2, so
        // 5 prints as 5.00; with the default DOWN rounding 1.239 prints as 1.23.
        val maxFractionDigits = config.precision ?: maxFractionDigitsCallback(currCode)
        format.minimumFractionDigits =
            if (config.printEndingZeros) maxFractionDigits else minFractionDigitsCallback(value, currCode)
        format.maximumFractionDigits = maxFractionDigits
        format.roundingMode = config.roundingMode
        // Makes parse return BigDecimal instead of Double.
        format.isParseBigDecimal = true

        // The symbols object is a copy, so edits reach the format only through the setter below;
        // the check skips that setter when nothing changed. Grouping is always a space, e.g.
        // 1234567 shows as 1 234 567.
        val displaySymbol = currSymbol ?: ""
        if (displaySymbol != symbols.currencySymbol || ' ' != symbols.groupingSeparator) {
            symbols.currencySymbol = displaySymbol
            symbols.groupingSeparator = ' '
            format.decimalFormatSymbols = symbols
        }

        // Sign is rendered as a prefix; negative values use the typographic minus sign
        var prefix = if (value != null) {
            when {
                // Plus appears only when forced and the value is strictly positive; zero never
                // gets a sign.
                value.signum() > 0 && config.isForcePlusSign -> "+"
                value.signum() < 0 -> "\u2212"
                else -> ""
            }
        } else {
            ""
        }

        if (prefix.isNotEmpty()) {
            prefix += " "
        }

        var suffix = ""
        if (config.showCurrency) {
            // A missing or disallowed symbol falls back to the code as a suffix after a space; an
            // allowed symbol follows the sign directly.
            if (currSymbol == null || !config.allowCurrencySymbols) {
                suffix = " $currCode"
            } else {
                prefix += currSymbol
            }
        }

        format.positivePrefix = prefix
        // Both prefixes carry the computed sign, so a negative value prints its magnitude after
        // U+2212 and a space instead of the format's own minus, e.g. -12.5 becomes the minus, a
        // space, then £ and the digits, or the digits followed by " EUR" when only the code is
        // used.
        format.negativePrefix = prefix
        format.positiveSuffix = suffix
        format.negativeSuffix = suffix

        // The per-currency initializer runs first and the config's own last, so the config can
        // override it.
        getInitializer(currCode)?.apply(format, config, currCode, currSymbol)
        config.initializer?.apply(format, config, currCode, currSymbol)
    }

    private fun createCurrencyFormat(vararg locales: Locale): DecimalFormat? {
        for (locale in locales) {
            try {
                return NumberFormat.getCurrencyInstance(locale) as DecimalFormat
            } catch (e: Exception) {
                AppLogger.errorWithException(TAG, "failed to resolve countryCode instance", e)
            }
        }
        return null
    }

    fun format(value: BigDecimal?, currencyCode: String?, config: Config): CharSequence {
        // A null amount yields an empty string; without a non-empty code, showCurrency is forced
        // off so no code suffix is appended.
        if (value == null) return ""
        return if (currencyCode != null && currencyCode.isNotEmpty()) {
            val symbol = currencySymbolCallback(currencyCode)
            formatWithCurrency(value, currencyCode, symbol, config)
        } else {
            val forcedConfig = config.copy(showCurrency = false)
            formatWithCurrency(value, currencyCode, null, forcedConfig)
        }
    }

    private fun formatWithCurrency(
        value: BigDecimal,
        currencyCode: String?,
        currencySymbol: String?,
        config: Config
    ): CharSequence {
        // The locale check must come first, because a rebuild replaces format and formatSymbols,
        // which configureFormat then adjusts for this value.
        updateIfLocaleChanged(config)
        configureFormat(format, formatSymbols, config, currencyCode, currencySymbol, value)

        val formatted = format.format(value)

        if (currencySymbol == null || !currencySymbolSpanUtil.shouldUseCustomFont(config.customFontMode, currencySymbol)) {
            return config.style.apply(formatted, format, formatSymbols, config, currencyCode, currencySymbol)
        }

        val spannable = SpannableStringBuilder(formatted)
        // Only the first occurrence is spanned; if the symbol is absent, e.g. because the code was
        // used instead, the text stays unspanned.
        val startIndex = formatted.indexOf(currencySymbol)
        if (startIndex >= 0) {
            spannable.setSpan(
                currencySymbolSpanUtil.getSymbolTypeface(currencySymbol),
                startIndex,
                startIndex + currencySymbol.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return config.style.apply(spannable, format, formatSymbols, config, currencyCode, currencySymbol)
    }

    /**
     * With defaultConfig precision is null, so this is maxFractionDigitsCallback(currencyCode)
     * unless an initializer for that code changes it.
     */
    fun getFractionDigits(currencyCode: String): Int {
        configureFormat(tempFormat, tempFormatSymbols, defaultConfig, currencyCode, null, null)
        return tempFormat.maximumFractionDigits
    }

    data class Config(
        val customFontMode: SymbolFontProvider.FontMode = SymbolFontProvider.FontMode.FALSE,
        val isForcePlusSign: Boolean = false,
        val initializer: FormatInitializer? = null,
        val precision: Int? = null,
        val printEndingZeros: Boolean = false,
        val roundingMode: RoundingMode = RoundingMode.DOWN,
        val showCurrency: Boolean = true,
        val allowCurrencySymbols: Boolean = true
    ) {
        /**
         * Declared in the body rather than the constructor, so every Config, copies included, has
         * Locale.UK and an empty style, and neither takes part in equals.
         */
        val locale: Locale? = Locale.UK
        val style: TextStyle = CompositeTextStyle(emptyList<TextStyle>())

        override fun toString(): String {
            return "Config(customFontMode=$customFontMode, isForcePlusSign=$isForcePlusSign, initializer=$initializer, precision=$precision, printEndingZeros=$printEndingZeros, roundingMode=$roundingMode, showCurrency=$showCurrency, allowCurrencySymbols=$allowCurrencySymbols)"
        }
    }

    interface TextStyle {
        fun apply(
            text: CharSequence,
            format: DecimalFormat,
            formatSymbols: DecimalFormatSymbols,
            config: Config,
            currencyCode: String?,
            currencySymbol: String?
        ): CharSequence
    }

    /**
     * Runs styles in list order, each receiving the previous result; an empty list returns the
     * text unchanged.
     */
    class CompositeTextStyle(private val styles: List<TextStyle>) : TextStyle {
        override fun apply(
            text: CharSequence,
            format: DecimalFormat,
            formatSymbols: DecimalFormatSymbols,
            config: Config,
            currencyCode: String?,
            currencySymbol: String?
        ): CharSequence {
            var result = text
            for (style in styles) {
                result = style.apply(result, format, formatSymbols, config, currencyCode, currencySymbol)
            }
            return result
        }
    }

    /**
     * Hook that adjusts a DecimalFormat after the built-in settings are applied.
     */
    interface FormatInitializer {
        fun apply(targetFormat: DecimalFormat, config: Config, currencyCode: String?, currencySymbol: String?)
    }

    // Per-thread storage; an empty slot is filled by initializing with the default config.
    private inner class ThreadLocalProperty<T> : ReadWriteProperty<MoneyFormatter, T> {
        private val storage = ThreadLocal<T>()

        /**
         * A missing slot triggers a full initialization that sets all five properties for this
         * thread, so one read fills them all.
         */
        override fun getValue(thisRef: MoneyFormatter, property: KProperty<*>): T {
            if (storage.get() == null) {
                initializeWithConfig(defaultConfig)
            }
            return storage.get()!!
        }

        override fun setValue(thisRef: MoneyFormatter, property: KProperty<*>, value: T) {
            storage.set(value)
        }
    }

    companion object {
        /**
         * Keyed by currency code; getInitializer returns null for a null or unknown code.
         */
        private val initializers = HashMap<String, FormatInitializer>()

        @JvmField
        val defaultConfig = Config()

        fun getInitializer(currencyCode: String?): FormatInitializer? {
            return currencyCode?.let { initializers[it] }
        }
    }
}
