/*
 * Lets the exchange confirmation flow show a text message to the user.
 */
package com.obdavex.presenters.exchange

interface ExchangeConfirmationNavigator {

    fun showMessage(message: String)
}
