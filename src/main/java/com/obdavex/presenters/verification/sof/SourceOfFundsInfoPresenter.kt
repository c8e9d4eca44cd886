/*
 * Lists what the source-of-funds screen delegates: navigation, reading the email, and resending
 * documents.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.core.presentation.presenter.Presenter

interface SourceOfFundsInfoPresenter: Presenter {
    fun openHelp()
    fun openInfo()
    fun getUserEmail(): CharSequence
    fun openEmail()
    fun resendEmail()
}
