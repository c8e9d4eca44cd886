/*
 * Fits the address-edit flow's router contract onto two collaborators. Every address screen call
 * is forwarded unchanged to AddressFlowRouter. The general Router members come from the injected
 * router through Kotlin class delegation. completeFlow performs no action here, so finishing the
 * flow starts no navigation from this class.
 */
package com.obdavex.presenters.addressedit

import android.view.View
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.router.AddressFlowRouter

class AddressEditRouter(private val addressFlowRouter: AddressFlowRouter, private val router: Router) : AddressEditFlowContract.Router, Router by router {

    override fun completeFlow() {
    }

    override fun isAddressFragmentShown(): Boolean = addressFlowRouter.isAddressFragmentShown()

    /**
     * All five flags pass straight through in the same order, and AddressFlowRouter decides what
     * each one means.
     */
    override fun showAddressFlowFragment(isFirst: Boolean, userInfo: PersonalInfoComplete?, addToBackStack: Boolean, addAddress: Boolean, complete: Boolean) = addressFlowRouter.showAddressFlowFragment(isFirst, userInfo, addToBackStack, addAddress, complete)

    override fun showAddressForm(address: Address) = addressFlowRouter.showAddressForm(address)

    override fun showAddressInput(address: Address) = addressFlowRouter.showAddressInput(address)

    override fun toggleFlowBackStack(addToBackStack: Boolean) = addressFlowRouter.toggleFlowBackStack(addToBackStack)

    override fun showPersonalInfo(info: PersonalInfoComplete?) = addressFlowRouter.showPersonalInfo(info)

    override fun showAddressDetails(address: Address, toEdit: View?) = addressFlowRouter.showAddressDetails(address, toEdit)
}
