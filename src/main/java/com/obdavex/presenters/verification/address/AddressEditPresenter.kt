/*
 * Presenter events for free-text address entry, advancing, and showing loading.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.Presenter

interface AddressEditPresenter : Presenter {

	fun onAddressChanged(query: String?)

	fun onNext()

	fun showLoading()
}
