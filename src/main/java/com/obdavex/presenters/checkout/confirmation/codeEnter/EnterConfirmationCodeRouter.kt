/*
 * Navigation the confirmation-code screen needs, limited to opening the FAQ.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter

interface EnterConfirmationCodeRouter {
    fun openFaq()
}
