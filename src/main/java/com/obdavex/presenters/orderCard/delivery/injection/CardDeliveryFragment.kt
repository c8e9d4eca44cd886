/*
 * Shows the delivery address confirmation step of a card order. It inflates the layout, sets the
 * screen title, and wires the support button and a done menu item to `presenter`. The done item
 * stays disabled until the presenter pushes an address through `showAddress`, which fills the
 * `AddressView` and then enables the item. Tapping done calls `presenter.onNextClicked`.
 * `presenter` has to be assigned before any click or menu selection reaches it.
 */
package com.obdavex.presenters.orderCard.delivery.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.res.bindClick
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.profile.Address
import com.obdavex.presenters.common.profile.address.AddressView
import com.obdavex.presenters.orderCard.delivery.CardDeliveryActions
import com.obdavex.presenters.orderCard.delivery.CardDeliveryContract
import com.obdavex.utils.view.ViewMapping

class CardDeliveryFragment : BaseFragment(), CardDeliveryContract.View {

    /**
     * Stays null until the options menu is inflated, so the `?.` writes below do nothing before
     * that point.
     */
    private var doneMenuItem: MenuItem? = null

    lateinit var presenter: CardDeliveryActions

    override fun showAddress(address: Address) {
        // `requireView` throws if this is called while the fragment has no view.
        requireView()
                .findViewById<AddressView>(ViewIds.wavCardDeliveryAddress)
                .setAddress(address)

        doneMenuItem?.isEnabled = true
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag `onCreateOptionsMenu` is not called, so the done item would never
        // exist.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        // This reference is what `showAddress` and `onViewCreated` toggle.
        doneMenuItem = menu.findItem(R.id.done)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_card_delivery_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity.title = getText(R.string.card_delivery_address_confirmation_title)

        doneMenuItem?.isEnabled = false // enable it after address data received

        val btnContactSupport = view.findViewById<Button>(ViewIds.btnContactSupport)
        // The lambda reads `presenter` only when tapped, so `presenter` must be set by then and
        // not necessarily at this point.
        btnContactSupport.bindClick { presenter.onContactSupportClicked() }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {

        // Any item other than done returns false, reporting it as not handled here.
        if (item.itemId == R.id.done) {
            presenter.onNextClicked()
            return true
        }

        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
