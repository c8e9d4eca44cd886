/*
 * Presenter events from the address fields screen: field edits, selections, advancing and
 * clearing.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.Presenter

interface AddressEditFieldsPresenter : Presenter {

	fun onFieldChanged(address: String)

	fun onFieldSelected(address: String)

	fun onNext()

	fun onClear()
}
