/*
 * Lists the three ways the password recovery screens can be entered.
 */
package com.obdavex.presenters.authRecovery.state

enum class AuthRecoveryMode {
    RESET_PASSWORD,
    CHANGE_PASSWORD,
    CHANGE_PASSWORD_REQUIRED
}
