/*
 * Navigation the card details presenter needs beyond scanning: opening the scanner and moving on.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.presenters.checkout.common.cardScanner.CardScanner

interface CardDetailsHost: CardScanner {

    fun openCardScanner()

    fun navigateNext()
}
