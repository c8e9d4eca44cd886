/*
 * Navigation contract with one operation: opening an account by its id.
 */
package com.obdavex.presenters.topup.dialog

interface TopUpFromNavigator {

    fun openAccount(accountId: String)

}
