/*
 * Android fragment that shows a residence address for confirmation and turns user input into
 * presenter calls. The edit menu item calls onEdit and the confirm button calls onConfirm. The
 * presenter calls showAddress back to fill the address widget. The presenter is injected, so it
 * must be set before the menu or the button is used.
 */
package com.obdavex.presenters.verification.address.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import app.res.bindClick
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.profile.Address
import com.obdavex.presenters.common.profile.address.AddressView
import javax.inject.Inject

class PreviewAddressFragment : BaseFragment(), PreviewAddressContract.View {

    @Inject lateinit var presenter: PreviewAddressActions

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit -> {
            presenter.onEdit()
            true
        }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, so the edit item never appears
        // and onEdit cannot be reached.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.preview_address_fragment, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.verification_address_confirmation_title)

        // requireView throws if there is no view, but here the view was just created, so the
        // lookup is done after layout inflation.
        val btnConfirmAddress = requireView().findViewById<Button>(ViewIds.btnConfirmAddress)
        btnConfirmAddress.bindClick { presenter.onConfirm() }
    }

    /**
     * Only valid while the fragment's view exists, because requireView throws otherwise.
     */
    override fun showAddress(address: Address) {
        requireView().findViewById<AddressView>(ViewIds.addressView)
                .setAddress(address)
    }
}
