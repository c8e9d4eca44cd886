/*
 * Navigation targets reachable from the two-factor screen: resend and support.
 */
package com.obdavex.presenters.twoFactor.common

interface TwoFactorRouter {

    fun openResend()
    fun openSupport()
}
