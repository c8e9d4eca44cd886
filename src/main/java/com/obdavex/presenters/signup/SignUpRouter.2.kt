/*
 * Lists the navigation steps that the sign-up flow can request.
 */
package com.obdavex.presenters.signUp

interface SignUpRouter {
    fun openNextScreen()
    fun openWebPage()
    fun closeSignUp()
    fun openLogin(email: String)
}
