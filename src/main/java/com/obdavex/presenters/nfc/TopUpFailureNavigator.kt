/*
 * Shows the screen telling the user a top-up has failed.
 */
package com.obdavex.presenters.nfc

interface TopUpFailureNavigator {

    fun showTopUpFailed()

}
