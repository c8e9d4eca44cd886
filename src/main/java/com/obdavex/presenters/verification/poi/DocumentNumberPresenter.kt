/*
 * Presenter contract with one action, submit, which the document number fragment calls from its
 * save menu item.
 */
package com.obdavex.presenters.verification.poi

import com.obdavex.core.presentation.presenter.Presenter

interface DocumentNumberPresenter : Presenter {

    fun submit()
}
