/*
 * Hands the login view on as its smart-login view; no conversion is done.
 */
package com.obdavex.presenters.login

import com.obdavex.presenters.smartLogin.SmartLoginContract

class SmartLoginViewMapper {

    fun toSmartLoginView(view: LoginContract.View): SmartLoginContract.View = view
}
