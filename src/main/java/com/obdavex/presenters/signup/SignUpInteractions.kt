/*
 * Lists the sign-up screen actions the presenter handles.
 */
package com.obdavex.presenters.signUp

import com.obdavex.core.presentation.presenter.Presenter

interface SignUpInteractions : Presenter {
    fun onTermsClicked()
    fun onPrivacyClicked()
    fun onFbSignUp()
    fun onGoogleSignUp()
}
