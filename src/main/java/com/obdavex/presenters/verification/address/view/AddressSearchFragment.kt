/*
 * Shows an AddressSearchView and serves as the View for AddressSearchContract, with
 * AddressEditPresenter behind it. Country changes and search-field focus events reach the
 * presenter through small listener objects set in onViewCreated. The presenter decides which input
 * fields appear and reads or writes two of them. The save menu is offered only when those fields
 * include SAVE_CHECKMARK, and tapping it calls presenter.onNext().
 */
package com.obdavex.presenters.verification.address.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.transition.TransitionInflater
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.presenters.verification.address.AddressEditPresenter
import com.obdavex.presenters.verification.address.AddressSearchContract
import com.obdavex.presenters.verification.address.search.country.CountryBehavior.InputField
import com.obdavex.utils.SdkVersion
import javax.inject.Inject

class AddressSearchFragment : BaseFragment(), AddressSearchContract.View {

  companion object {
    private const val SLIDE_EXIT_TRANSITION_DURATION = 375L
  }

  @Inject lateinit var router: ErrorParser

  @Inject lateinit var presenter: AddressEditPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The slide exit transition is set only from Lollipop on and lasts 375 ms, while older
    // versions keep the default exit.
    if (SdkVersion.isSdkAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
      val slide = TransitionInflater.from(context!!).inflateTransition(R.transition.search_view_exit_transition)
      slide.setDuration(SLIDE_EXIT_TRANSITION_DURATION)
      exitTransition = slide
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.address_search_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val vAddressSearch = addressSearchView
    vAddressSearch.countryChangedListener = AddressSearchCountryListener(this)
    vAddressSearch.searchFieldFocusedListener = SearchFieldFocusHandler(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.save_button_menu, menu)
  }

  /**
   * Returns the country currently held by the search view, which may be null.
   */
  override fun getCountry(): String? {
    return addressSearchView.country
  }

  override fun setCountry(country: String?) {
    addressSearchView.setCountry(country)
  }

  override fun setCountryPickerEnabled(enabled: Boolean) {
    addressSearchView.setCountryPickerEnabled(enabled)
  }

  /**
   * Only two fields map to view properties, and any other InputField yields null.
   */
  override fun getFieldValue(field: InputField): String? {
    return when (field) {
      InputField.BUILDING_OR_APARTMENT -> addressSearchView.building
      InputField.POSTCODE_OR_STREET_NAME -> addressSearchView.postalCode
      else -> null
    }
  }

  override fun setFieldValue(field: InputField, value: String?) {
    val vAddressSearch = addressSearchView
    when (field) {
      // A null value is written as empty text, and fields other than these two are ignored.
      InputField.BUILDING_OR_APARTMENT -> vAddressSearch.building = value.orEmpty()
      InputField.POSTCODE_OR_STREET_NAME -> vAddressSearch.postalCode = value.orEmpty()
      else -> {
        // ignore
      }
    }
  }

  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
    // Items other than save return false without being passed to the superclass.
    return if (item.itemId == R.id.save) {
      presenter.onNext()
      true
    } else {
      false
    }
  }

  override fun setVisibleFields(list: List<InputField>) {
    addressSearchView.setVisibleFields(list)
    // Turns the options menu on or off along with the field list, so save appears only when
    // SAVE_CHECKMARK is listed.
    setHasOptionsMenu(list.contains(InputField.SAVE_CHECKMARK))
  }

  override fun getAddressEditText(): View {
    return addressSearchView.findViewById<EditText>(ViewIds.etAddress)
  }

  override fun setActivityTitle(@StringRes title: Int) {
    activity?.setTitle(title)
  }

  /**
   * The view is looked up on every access, and this throws if the fragment's view has not been
   * created.
   */
  private val addressSearchView: AddressSearchView
    get() = view!!.findViewById(ViewIds.addressSearchView)
}
