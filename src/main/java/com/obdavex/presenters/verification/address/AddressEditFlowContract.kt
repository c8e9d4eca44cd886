/*
 * Router and view contracts for the multi-step address flow. The router moves between country,
 * free-text input, search results and the structured form, and it starts, closes or completes the
 * flow.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete

interface AddressEditFlowContract {

	interface Router {
		fun isAddressFragmentShown(): Boolean
		fun showAddressInput(address: Address)
		fun showAddressForm(address: Address)
		fun toSearchResults(address: Address, anchorView: android.view.View? = null)
		/**
		 * Only complete has no default, so every caller must pass it, even if the value is null.
		 */
		fun startFlow(moveForward: Boolean = false, complete: PersonalInfoComplete?, animate: Boolean = false, backStack: Boolean = true, forceSearch: Boolean = true)
		fun toCountryInput(complete: PersonalInfoComplete? = null)
		fun closeFlow(backStack: Boolean = false)
		fun completeFlow()
	}

	interface View : BaseView {
		fun setTitle(title: Int)
	}
}
