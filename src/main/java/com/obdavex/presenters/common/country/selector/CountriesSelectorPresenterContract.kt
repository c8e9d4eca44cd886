/*
 * Presenter contract that adds a handler for the done action.
 */
package com.obdavex.presenters.common.country.selector

import com.obdavex.core.presentation.presenter.Presenter

interface CountriesSelectorPresenterContract : Presenter {
    fun onDoneClicked()
}
