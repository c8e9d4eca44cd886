/*
 * Hosts an AddressEditView and acts as the View side of AddressEditContract, relaying presenter
 * calls to the embedded view and user actions back to AddressEditFieldsPresenter. Country and
 * state changes from the view reach the presenter once the view is created, and are swapped for
 * no-ops when it is destroyed. The save menu item calls presenter.onNext(), and it is enabled only
 * while the flat-correctness checkbox is checked. A confirmation dialog, built once in onCreate,
 * shows an address text and calls presenter.onClear() from its positive button.
 */
package com.obdavex.presenters.verification.address.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.StringRes
import app.activity.hideKeyboard
import common.ui.dialogs.alert.AlertDialogManager
import com.google.android.material.textfield.TextInputEditText
import com.telvobex.ui.phone.CountryChangeListener
import app.shimmer.setVisible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.model.profile.Address
import com.obdavex.model.region.State
import com.obdavex.presenters.common.profile.address.AddressFormat
import com.obdavex.presenters.verification.address.AddressEditContract
import com.obdavex.presenters.verification.address.AddressEditFieldsPresenter
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject

class AddressEditFragment : BaseFragment(), AddressEditContract.View {

  @Inject lateinit var presenter: AddressEditFieldsPresenter
  @Inject lateinit var router: ErrorParser


  private lateinit var addressConfirmationDialog: AlertDialogManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.address_edit_fragment, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // The dialog is built once per fragment. Confirming calls presenter.onClear(), letting
    // the flow continue past the address shown in the message.
    addressConfirmationDialog = AlertDialogManager(fragmentManager, "address-confirmation-dialog").apply {
      setTitle(getText(R.string.address_confirmation_dialog_title))
      setNegativeButton(getText(R.string.address_confirmation_dialog_button_negative))
      setPositiveButton(getText(R.string.address_confirmation_dialog_button_positive)) { _: DialogInterface, _: Int -> presenter.onClear() }
    }.setCancelable(true)
  }

  /**
   * This runs again each time the checkbox toggles, because onViewCreated makes that toggle
   * invalidate the options menu, so save is enabled exactly while cbFlatCorrectness is checked.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.save_button_menu, menu)
    val item = menu.findItem(R.id.save)

    val vAddressEdit: AddressEditView = requireView().findViewById(ViewIds.vAddressEdit)
    val cbFlatCorrectness: CheckBox = vAddressEdit.findViewById(ViewIds.cbFlatCorrectness)
    if (cbFlatCorrectness.isChecked) {
      item.isEnabled = true
    } else {
      item.isEnabled = false
    }
  }

  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.save -> {
        saveAddress()
        true
      }
      else -> super.onOptionsItemSelectedSafe(item)
    }
  }

  private fun saveAddress() {
    activity?.hideKeyboard()
    presenter.onNext()
  }

  /**
   * Swaps the view's listeners for no-op ones before the view is destroyed.
   */
  override fun onDestroyView() {
    val vAddressEdit: AddressEditView = requireView().findViewById(ViewIds.vAddressEdit)
    // After this point, any state or country event the view raises no longer reaches the
    // presenter.
    vAddressEdit.stateChangedListener = { }
    vAddressEdit.countryChangedListener = CountryChangeListener { _, _ -> }
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val vAddressEdit: AddressEditView = requireView().findViewById(ViewIds.vAddressEdit)
    // Only the country's region code reaches the presenter, and the byUser flag is ignored.
    vAddressEdit.countryChangedListener = CountryChangeListener { country, byUser ->
      run {
        presenter.onFieldSelected(country.getRegionCode())
      }
    }
    vAddressEdit.stateChangedListener = { selectedState -> presenter.onFieldChanged(selectedState) }
    // Rebuilding the menu reruns onCreateOptionsMenu, which reads the checkbox again to enable or
    // disable save.
    vAddressEdit.findViewById<CheckBox>(ViewIds.cbFlatCorrectness)
        .setOnCheckedChangeListener { _, _ -> activity?.invalidateOptionsMenu() }
  }

  /**
   * Each accessor below looks the view up again through requireView(), so calling one before
   * onCreateView or after the view is gone throws IllegalStateException.
   */
  override fun getAddress(): Address {
    return requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).getAddress()
  }

  override fun getViewMapping(): ViewMapping {
    return requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).getViewMapping()
  }

  override fun setAddress(value: Address) {
    val vAddressEdit: AddressEditView = requireView().findViewById(ViewIds.vAddressEdit)
    vAddressEdit.setAddress(value)
    // An invalid address puts focus on the first line, so the user starts editing there.
    if (!value.isValid) {
      vAddressEdit.findViewById<TextInputEditText>(ViewIds.etLine1).requestFocus()
    }
  }

  override fun setTitleVisible(visible: Boolean) {
    val title: TextView = requireView().findViewById(ViewIds.tvTitle)
    title.setVisible(visible)
  }

  override fun setCountryPickerEnabled(enabled: Boolean) {
    requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).setCountryPickerEnabled(enabled)
  }

  /**
   * The message is replaced on every call, and the same dialog instance is reused each time.
   */
  override fun showAddressConfirmation(address: CharSequence) {
    addressConfirmationDialog.setMessage(address)
    addressConfirmationDialog.show()
  }

  override fun setStates(states: List<State>) {
    requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).setStates(states)
  }

  override fun clearAddress() {
    requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).clearStates()
  }


  /**
   * Sets the host activity's title, and does nothing when the fragment is detached because
   * activity is then null.
   */
  override fun setActivityTitle(@StringRes title: Int) {
    activity?.setTitle(title)
  }

  /**
   * Sets the title text inside the layout, which is separate from the activity title above.
   */
  override fun setTitle(@StringRes titleRes: Int) {
    requireView().findViewById<TextView>(ViewIds.tvTitle).setText(titleRes)
  }

  override fun setStyle(style: AddressFormat) {
    val vAddressEdit: AddressEditView = requireView().findViewById(ViewIds.vAddressEdit)
    vAddressEdit.setStyle(style)
  }
}
