/*
 * Holds an amount typed digit by digit on a numeric keypad and keeps it within a maximum number of
 * fraction digits and an optional maximum value. Keypad events arrive through keyboardListener,
 * which calls appendDigit, onDecimalPressed and onBackspace. appendDigit and onBackspace build a
 * new value and pass it to setAmount, which sanitizes it and then clears the pending-separator
 * flag when decimals are off or the amount already has fraction digits. formatAmount and
 * formatAmountWithDecimal render the current amount and show a trailing separator while one is
 * pending, and saveState and restoreState carry the amount across a Bundle.
 */
package com.obdavex.utils.cryptotag

import android.os.Bundle
import app.spans.SpanTextBuilder
import com.obdavex.core.components.amountFormatter.InputAmountFormatter
import com.obdavex.model.currency.Currency
import com.obdavex.utils.Numbers
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import obdavex.android.os.getBigDecimal
import obdavex.android.os.putBigDecimal
import java.math.BigDecimal

class AmountInputController(
        private val amountFormatter: InputAmountFormatter
) {

    companion object {
        /**
         * Two fraction digits apply until setMaxScale sets another limit.
         */
        private const val DEFAULT_MAX_SCALE = 2
        /**
         * Key that saveState writes the amount under and restoreState reads it back from.
         */
        private const val STATE_AMOUNT = "amount"
    }

    private var maxScale = DEFAULT_MAX_SCALE
    /**
     * Null means no upper bound, and clampToMax then returns its input unchanged.
     */
    private var maxValue: BigDecimal? = null
    private var amount = BigDecimal.ZERO
    private var currency: Currency? = null
    /**
     * While false, updateDecimalState clears decimalPending after every setAmount.
     */
    private var decimalsAllowed = false
    private var decimalPending = false // when decimal separator is pressed and waiting to first digit

    /**
     * Created once and bound to this controller; it must be handed to the keyboard view for
     * presses to reach this class.
     */
    val keyboardListener: WandNumericKeyboardView.KeyboardListener = KeyboardInputListener(this)

    fun getAmount(): BigDecimal {
        return amount
    }

    /**
     * The current amount is sanitized again with the new limit, so lowering 1.239 from scale 3 to
     * scale 2 cuts it to 1.23; Numbers.stripTrailingZeros runs only when the scale really changed.
     */
    fun setMaxScale(scale: Int) {
        val scaleChanged = scale != maxScale
        maxScale = scale

        setAmount(sanitize(amount))
        if (scaleChanged) {
            setAmount(Numbers.stripTrailingZeros(amount))
        }
        updateDecimalState()
    }

    fun setCurrency(currency: Currency?) {
        this.currency = currency
    }

    fun getCurrency(): Currency? = currency

    /**
     * The left control shows the formatter's separator and the middle control shows 0, matching
     * how KeyboardInputListener maps those keys.
     */
    fun setupKeyboard(keyboard: WandNumericKeyboardView) {
        keyboard.setupLeftCtrl(WandNumericKeyboardView.ButtonSettings(
                text = amountFormatter.decimalSeparator.toString()
        ))
        keyboard.setupMiddleCtrl(WandNumericKeyboardView.ButtonSettings(
                text = "0"
        ))
    }

    /**
     * Passes the amount's own scale and maxScale to the formatter with the final flag false;
     * formatAmountWithDecimal differs only in passing true.
     */
    fun formatAmount(): CharSequence {
        var result: CharSequence = amountFormatter.format(amount, currency, amount.scale(), maxScale, false)
        // A pending separator is not part of the amount yet, so the separator goes after the last
        // digit: 10 shows as "10.".
        if (decimalPending && amount.isWholeNumber()) {
            val builder = SpanTextBuilder.toSpannableBuilder(result)
            result = builder
            // The separator goes after the last digit, not at the end, so any text the formatter
            // puts after the number stays after it.
            val lastDigitPos = result.indexOfLast {
                Character.isDigit(it)
            }
            // If the formatted text has no digit, nothing is inserted.
            if (lastDigitPos >= 0) {
                builder.insert(lastDigitPos + 1, amountFormatter.decimalSeparator.toString())
            }
        }
        return result
    }

    fun formatAmountWithDecimal(): CharSequence {
        var result: CharSequence = amountFormatter.format(amount, currency, amount.scale(), maxScale, true)
        if (decimalPending && amount.isWholeNumber()) {
            val builder = SpanTextBuilder.toSpannableBuilder(result)
            result = builder
            val lastDigitPos = result.indexOfLast {
                Character.isDigit(it)
            }
            if (lastDigitPos >= 0) {
                builder.insert(lastDigitPos + 1, amountFormatter.decimalSeparator.toString())
            }
        }
        return result
    }

    /**
     * ROUND_DOWN cuts extra digits and never rounds up: at maxScale 2, 1.239 becomes 1.23, while
     * 1.2 is returned unchanged.
     */
    private fun truncateToMaxScale(decimal: BigDecimal): BigDecimal {
        return if (decimal.scale() > maxScale) {
            decimal.setScale(maxScale, BigDecimal.ROUND_DOWN)
        } else decimal
    }

    /**
     * A value over the limit is replaced by the limit cut to maxScale: with max 99.999 and scale
     * 2, input 150 becomes 99.99 before Numbers.stripTrailingZeros.
     */
    private fun clampToMax(decimal: BigDecimal): BigDecimal {
        val max = maxValue ?: return decimal
        return if (decimal > max) {
            Numbers.stripTrailingZeros(truncateToMaxScale(max))
        } else decimal
    }

    /**
     * Truncation runs first, so the comparison with maxValue uses the already cut value.
     */
    private fun sanitize(decimal: BigDecimal) = clampToMax(truncateToMaxScale(decimal))

    /**
     * Only sets the flag; the amount is unchanged until appendDigit places the next digit in the
     * first fraction place.
     */
    fun onDecimalPressed() {
        decimalPending = true
    }

    fun setAmount(value: BigDecimal) {
        amount = sanitize(value)
        updateDecimalState()
    }

    /**
     * A null input becomes zero.
     */
    fun setAmountOrZero(decimal: BigDecimal?) {
        val amount = decimal ?: BigDecimal.ZERO
        setAmount(amount)
    }

    /**
     * The branch order matters because a pending separator is removed before any digit. A fraction
     * loses its last digit: 10.05 becomes 10.0, then 10, then 1, then 0. Zero stays zero.
     */
    fun onBackspace() {
        when {
            decimalPending -> {
                decimalPending = false
            }
            !amount.isWholeNumber() -> {
                val decimal = amount.setScale(amount.scale() - 1, BigDecimal.ROUND_DOWN)
                setAmount(decimal)
            }
            amount.signum() == 0 -> {
                setAmount(BigDecimal.ZERO)
            }
            else -> {
                // 105 divided by ten is 10.5, and setScale(0, ROUND_DOWN) drops the fraction to
                // give 10.
                val decimal = amount.divide(BigDecimal.TEN).setScale(0, BigDecimal.ROUND_DOWN)
                setAmount(decimal)
            }
        }
    }

    fun appendDigit(digit: Int) {
        val value = if (decimalPending || !amount.isWholeNumber()) {
            // At 10 with a separator pending, digit 5 gets scale 1 and gives 10.5. At 10.0 it gets
            // scale 2 and gives 10.05. At 10 with nothing pending, the else branch gives 105.
            val inputScale = if (amount.isWholeNumber()) 1 else amount.scale() + 1
            // valueOf(unscaled, scale) means digit × 10^-scale and keeps that scale, so even digit
            // 0 adds a place: 10 + 0.0 = 10.0, and this clears the pending flag.
            val inputValue = BigDecimal.valueOf(digit.toLong(), inputScale)
            // for 10.0 pressed 5 we want to have 10.05
            amount.add(inputValue)
        } else {
            // for 10 pressed 5 we want to have 105
            amount.multiply(BigDecimal(10)).add(BigDecimal(digit))
        }
        // setAmount truncates a digit beyond maxScale, so at scale 2, typing after 10.05 leaves
        // 10.05.
        setAmount(value)
        // clamp to limit
        setAmount(sanitize(amount))
        updateDecimalState()
    }

    /**
     * The result passes through setAmount, so it is sanitized again against the current limits.
     */
    fun stripTrailingZeros() {
        setAmount(Numbers.stripTrailingZeros(amount))
        updateDecimalState()
    }

    /**
     * Turning decimals off drops a pending separator at once.
     */
    fun setDecimalsAllowed(allowed: Boolean) {
        this.decimalsAllowed = allowed
        updateDecimalState()
    }

    fun getMaxValue(): BigDecimal? = maxValue

    /**
     * Setting a lower limit clamps the current amount right away.
     */
    fun setMaxValue(decimal: BigDecimal?) {
        this.maxValue = decimal
        setAmount(sanitize(amount))
        updateDecimalState()
    }

    /**
     * A pending separator only matters for a whole amount while decimals are allowed; once
     * fraction digits exist, the number shows the separator itself.
     */
    private fun updateDecimalState() {
        if (!decimalsAllowed || amount.scale() > 0) {
            decimalPending = false
        }
    }

    /**
     * With a null bundle the current amount is kept. The value goes through setAmount, so it is
     * cut to the maxScale and maxValue in force when this is called.
     */
    fun restoreState(bundle: Bundle?) {
        val value = bundle?.getBigDecimal(STATE_AMOUNT) ?: amount
        setAmount(value)
    }

    fun saveState(out: Bundle) {
        out.putBigDecimal(STATE_AMOUNT, amount)
    }

    /**
     * Scale 0 or below means no fraction digits, so 10 counts as whole and 10.0 does not.
     */
    private fun BigDecimal.isWholeNumber(): Boolean = scale() <= 0
}
