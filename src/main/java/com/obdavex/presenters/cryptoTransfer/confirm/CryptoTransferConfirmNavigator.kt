/*
 * Navigation actions the crypto-transfer confirmation step calls: email confirmation, error
 * handling, opening the result and closing.
 */
package com.obdavex.presenters.cryptoTransfer.confirm

interface CryptoTransferConfirmNavigator {
    fun showEmailConfirmation(senderEmailAddress: String)

    fun handleError(err: Throwable)

    fun openResult()

    fun close()
}
