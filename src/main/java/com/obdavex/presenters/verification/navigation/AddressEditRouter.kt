/*
 * Adapts the address edit flow's router contract to a shared AddressFlowRouter. Every navigation
 * call is forwarded unchanged, and generic Router behaviour comes from the injected router by
 * delegation. Only completion is handled here, by reporting to an AddressLookupCallback.
 */
package com.obdavex.presenters.verification.navigation

import android.view.View
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.AddressLookupCallback
import com.obdavex.presenters.verification.address.router.AddressFlowRouter

class AddressEditRouter(
    private val addressFlowRouter: AddressFlowRouter,
    private val router: Router,
    private val result: dagger.Lazy<AddressLookupCallback>
) : Router by router, AddressEditFlowContract.Router {

    /**
     * The callback is obtained through dagger.Lazy only at this point, so it is not created until
     * the flow completes, and repeated calls reuse one instance.
     */
    override fun completeFlow() {
        result.get().onLookupResult()
    }

    override fun showAddressForm(address: Address) = addressFlowRouter.showAddressForm(address)

    override fun toCountryInput(complete: PersonalInfoComplete?) = addressFlowRouter.toCountryInput(complete)

    override fun closeFlow(backStack: Boolean) = addressFlowRouter.closeFlow(backStack)

    /**
     * All five flags pass through in the same order, so AddressFlowRouter alone decides their
     * meaning.
     */
    override fun startFlow(
        moveForward: Boolean,
        complete: PersonalInfoComplete?,
        animate: Boolean,
        backStack: Boolean,
        forceSearch: Boolean
    ) = addressFlowRouter.startFlow(moveForward, complete, animate, backStack, forceSearch)

    override fun showAddressInput(address: Address) = addressFlowRouter.showAddressInput(address)

    override fun toSearchResults(address: Address, anchorView: View?) = addressFlowRouter.toSearchResults(address, anchorView)

    override fun isAddressFragmentShown(): Boolean = addressFlowRouter.isAddressFragmentShown()
}
