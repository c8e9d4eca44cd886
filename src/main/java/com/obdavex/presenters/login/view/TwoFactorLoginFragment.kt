/*
 * Adapts the shared two-factor code screen to the login view contract. Login and password are kept
 * in private fields rather than input views, and the title is set to the two-factor string. Both
 * values survive recreation through the saved-instance bundle under the companion keys.
 */
package com.obdavex.presenters.login.view

import android.os.Bundle
import com.obdavex.R
import com.obdavex.presenters.login.LoginContract
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment

class TwoFactorLoginFragment : EnterTwoFactorCodeFragment(), LoginContract.View {

    override fun getLogin(): String? = email

    override fun setLogin(login: String) {
        email = login
    }

    override var password: String?
        get() = this.mPassword
        set(value) {
            mPassword = value
        }

    private var email: String? = null
    private var mPassword: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity.setTitle(R.string.two_factor_auth_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is nothing to restore, so both values stay null until setLogin
        // or the password setter runs.
        if (savedInstanceState == null) return
        email = savedInstanceState.getString(KEY_LOGIN)
        // This assignment goes through the password setter, so the value ends up in mPassword.
        password = savedInstanceState.getString(KEY_PASSWORD)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_LOGIN, email)
        outState.putString(KEY_PASSWORD, password)
    }

    companion object {
        private const val KEY_LOGIN = "login"
        private const val KEY_PASSWORD = "password"
    }
}
