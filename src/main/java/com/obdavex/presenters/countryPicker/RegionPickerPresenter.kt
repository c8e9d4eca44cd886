/*
 * Actions the region picker view forwards to its presenter: country change, back, done and cancel.
 */
package com.obdavex.presenters.countryPicker

import com.obdavex.core.presentation.presenter.Presenter

interface RegionPickerPresenter : Presenter {
    fun onCountryChanged()
    fun onBackPressed(): Boolean
    fun onDoneClicked()
    fun onCancelClicked()
}
