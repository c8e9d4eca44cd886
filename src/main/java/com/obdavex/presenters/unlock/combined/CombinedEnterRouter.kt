/*
 * Defines the two exits of the combined unlock screen: success and login.
 */
package com.obdavex.presenters.unlock.combined

interface CombinedEnterRouter {

    fun navigateToSuccess()

    fun navigateToLogin()
}
