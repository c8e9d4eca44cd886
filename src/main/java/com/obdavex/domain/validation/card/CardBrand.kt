package com.obdavex.domain.validation.card

/**
 * Card scheme told from the number's leading digits. validLengths is sorted ascending (it is
 * binary-searched); empty means any length.
 */
enum class CardBrand(val validLengths: List<Int>, val requiresLuhn: Boolean) {
    VISA(listOf(13, 16, 19), true),
    MASTER_CARD(listOf(16), true),
    UNKNOWN(emptyList(), true);

    /** The security code's length on the card's back: 3 for Visa and Mastercard, 0 (any) when unknown. */
    fun cvvLength(): Int = if (this == UNKNOWN) 0 else 3

    companion object {
        /**
         * Visa starts with 4; Mastercard with 51-55 or 2221-2720. Anything else, or too few digits
         * to tell, is UNKNOWN. Non-digits are not stripped here.
         */
        fun fromNumber(number: String): CardBrand {
            if (number.startsWith("4")) return VISA
            val two = number.take(2).toIntOrNull()
            if (number.length >= 2 && two != null && two in 51..55) return MASTER_CARD
            val four = number.take(4).toIntOrNull()
            if (number.length >= 4 && four != null && four in 2221..2720) return MASTER_CARD
            return UNKNOWN
        }
    }
}
