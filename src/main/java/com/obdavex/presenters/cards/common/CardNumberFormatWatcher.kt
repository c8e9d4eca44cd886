/*
 * Reformats card number input in place into space-separated groups of four digits. It also keeps
 * the digits-only number and the brand detected from it. isNumberComplete compares that number
 * with the brand's longest valid length, and isValid runs the card number validator and blocks
 * until it answers.
 */
package com.obdavex.presenters.cards.common

import android.text.Editable
import android.text.TextWatcher
import app.spans.orNullIfEmpty
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.card.CardBrand
import com.obdavex.domain.validation.factory.ValidatorFactory

/**
 * Card number format watcher: strips every non-digit character from the input and
 * inserts a space at every fifth position.
 */
class CardNumberFormatWatcher(private val validatorFactory: ValidatorFactory) : TextWatcher {

    companion object {

        /**
         * Indices in the displayed text where a space belongs: four digits, then one space, and so
         * on. Past the sixth separator, digits run on without grouping.
         */
        private val SPACE_POSITIONS = intArrayOf(4, 9, 14, 19, 24, 29)
    }

    /**
     * Set while afterTextChanged edits the Editable. Those edits notify this watcher again, and
     * the flag makes the nested calls return at once.
     */
    private var formatting = false

    var cardBrand: CardBrand = CardBrand.UNKNOWN
        private set

    /**
     * Digits-only copy of the latest text; null until the first change.
     */
    private var rawNumber: String? = null

    /**
     * Checks if the entered number has the longest length allowed for the detected card brand.
     */
    fun isNumberComplete() = rawNumber.orNullIfEmpty()?.let { number ->
        cardBrand.validLengths.takeIf { it.isNotEmpty() }?.let { lengths ->
            number.length == lengths.last()
        }
    } ?: false

    /**
     * Validates the entered card number.
     */
    fun isValid() = validatorFactory.cardNumber()
            .validate(ValidationInput(ValidatedField.CARD_NUMBER, rawNumber)).blockingGet()
            .isValid()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(source: Editable) {
        if (formatting) return
        formatting = true
        // The brand is detected from digits alone, before any spaces are put back.
        rawNumber = source.toString().replace("\\D".toRegex(), "").also {
            cardBrand = CardBrand.fromNumber(it)
        }
        var i = 0
        while (i < source.length) {
            val c = source[i]
            // For "41111", index 4 holds '1', so a space goes in before it, giving "4111 1". The
            // loop then moves on to that '1', now at index 5.
            if (c != ' ' && SPACE_POSITIONS.binarySearch(i) >= 0) {
                source.insert(i, " ")
            } else if (c == ' ' || !c.isDigit()) {
                source.delete(i, i + 1)
                i--
            }
            i++
        }
        formatting = false
    }
}
