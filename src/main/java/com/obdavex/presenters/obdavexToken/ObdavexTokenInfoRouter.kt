/*
 * Declares the navigation the token info screen needs: token help, verification, and top-up
 * inherited from TopUpFromNavigator.
 */
package com.obdavex.presenters.obdavexToken

import com.obdavex.presenters.topup.dialog.TopUpFromNavigator

interface ObdavexTokenInfoRouter : TopUpFromNavigator {

    fun openWxtTokenHelp()

    fun startVerification()
}
