/*
 * Router for password reset that adds opening the SMS-code and call-code steps to the inherited
 * support routes.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

interface ResetPasswordRouter : SupportInteractionsRouter {

    fun openSmsCode()

    fun openCallCode()

}
