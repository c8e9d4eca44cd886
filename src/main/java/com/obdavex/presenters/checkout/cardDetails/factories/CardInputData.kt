/*
 * Card form input: cvv and holder default to empty, and isValid requires every field to be
 * non-blank.
 */
package com.obdavex.presenters.checkout.cardDetails.factories

data class CardInputData(
    val cardNumber: String,
    val expiration: String,
    val cvv: String = "",
    val cardHolder: String = ""
) {
    val isValid: Boolean
        get() = cardNumber.isNotBlank() && expiration.isNotBlank() && cvv.isNotBlank() && cardHolder.isNotBlank()
}
