/*
 * Receives the security card details produced after the card form is submitted.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.model.checkout.SecurityCardDetails

interface CardDetailsResultListener {
    fun onCardDetailsResult(securityCardDetails: SecurityCardDetails)
}
