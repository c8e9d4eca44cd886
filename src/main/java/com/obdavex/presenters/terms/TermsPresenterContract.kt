/*
 * Lists the terms screen actions forwarded to the presenter, including back handling that reports
 * whether the press was consumed.
 */
package com.obdavex.presenters.terms

import com.obdavex.core.presentation.presenter.Presenter

interface TermsPresenterContract : Presenter {

    fun onTermsLinkClicked()

    fun onDisagreeClicked()

    fun onAgreeClicked()

    fun onLoginClicked()

    fun onBackPressed(): Boolean
}
