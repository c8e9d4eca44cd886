/*
 * Shows a billing address for confirmation and reports the user's choice to a
 * BillingAddressActions presenter. The confirm button calls onContinueClicked and the edit menu
 * item calls onEditAddressClicked. The presenter pushes data back through showAddress.
 */
package com.obdavex.presenters.addressedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.res.ViewClickBinder
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.profile.Address
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressActions
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressContract
import com.obdavex.presenters.common.profile.address.AddressView

class BillingAddressFragment : BaseFragment(), BillingAddressContract.View {

    /**
     * Assigned from outside after construction. It must be set before the first confirm click or
     * edit tap, because reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: BillingAddressActions


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.billing_address_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads presenter at click time, so presenter only has to be assigned before
        // the first click, not before this line.
        ViewClickBinder.bindClick(requireView().findViewById<Button>(ViewIds.btnConfirmAddress)) { presenter.onContinueClicked() }
        baseActivity.setTitle(R.string.link_card_billing_address_title)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        // Returning true consumes the edit item, and any other item falls through to the base
        // handler.
        R.id.edit -> { presenter.onEditAddressClicked(); true }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    override fun showAddress(address: Address) {
        // Showing an address also enables the confirm button.
        requireView().findViewById<Button>(ViewIds.btnConfirmAddress).isEnabled = true
        requireView().findViewById<AddressView>(ViewIds.addressView).setAddress(address)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
