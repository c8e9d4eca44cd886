/*
 * View contract for the address edit screen. The presenter pushes titles, the state list, address
 * values, the format style and confirmation prompts, and reads the entered address back through
 * getAddress.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.Address
import com.obdavex.model.region.State
import com.obdavex.presenters.common.profile.address.AddressFormat

interface AddressEditContract {
	interface View : BaseView {
		fun setTitle(titleResId: Int)

		fun setActivityTitle(title: Int)

		fun setStates(list: List<State>)

		fun getAddress(): Address

		fun setAddress(value: Address)

		fun setTitleVisible(visible: Boolean)

		fun clearAddress()

		fun setStyle(style: AddressFormat)

		fun showAddressConfirmation(title: CharSequence)

		fun setCountryPickerEnabled(enabled: Boolean)
	}
}
