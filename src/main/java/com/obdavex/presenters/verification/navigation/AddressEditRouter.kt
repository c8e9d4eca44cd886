package com.obdavex.presenters.verification.navigation

import android.view.View
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.AddressLookupCallback
import com.obdavex.presenters.verification.address.router.AddressFlowRouter

/**
 * Maps the address-flow contract onto AddressFlowRouter, while other Router calls go to the
 * delegated router.
 */
class AddressEditRouter(
    private val addressFlowRouter: AddressFlowRouter,
    private val router: Router,
    private val result: dagger.Lazy<AddressLookupCallback>
) : Router by router, AddressEditFlowContract.Router {

    /**
     * The callback is resolved through dagger.Lazy only when the edit completes.
     */
    override fun completeAddressEdit() {
        result.get().onLookupResult()
    }

    override fun editAddress(address: Address) = addressFlowRouter.showAddressForm(address)

    override fun showPersonalInfo(complete: PersonalInfoComplete?) = addressFlowRouter.showPersonalInfo(complete)

    override fun setLoading(loading: Boolean) = addressFlowRouter.toggleFlowBackStack(loading)

    override fun updatePersonalInfo(
        addToBackStack: Boolean,
        complete: PersonalInfoComplete?,
        isResident: Boolean,
        isAddressEditable: Boolean,
        isPhoneVerified: Boolean
    ) = addressFlowRouter.showAddressFlowFragment(addToBackStack, complete, isResident, isAddressEditable, isPhoneVerified)

    override fun saveAddress(address: Address) = addressFlowRouter.showAddressInput(address)

    override fun editAddressWithView(address: Address, view: View) = addressFlowRouter.showAddressDetails(address, view)

    /**
     * Reports changes whenever the address fragment is shown, without comparing any address
     * values.
     */
    override fun hasAddressChanges(): Boolean = addressFlowRouter.isAddressFragmentShown()
}
