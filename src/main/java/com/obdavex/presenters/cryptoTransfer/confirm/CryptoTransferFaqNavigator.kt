/*
 * Navigation for a screen that offers a FAQ entry point and a back action.
 */
package com.obdavex.presenters.cryptoTransfer.confirm

interface CryptoTransferFaqNavigator {
    fun openFaq()

    fun goBack()
}
