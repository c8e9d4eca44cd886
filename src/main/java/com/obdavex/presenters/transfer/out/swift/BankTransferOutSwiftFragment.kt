/*
 * Shows the recipient form for a SWIFT bank transfer and forwards every edit to the presenter.
 * Each text, address, phone and email change calls presenter.onInputChanged. The presenter answers
 * through setDataComplete, which stores the flag and invalidates the menu so that
 * onCreateOptionsMenu enables or disables done. Tapping done calls presenter.submit, which reads
 * the form back through getData. When the IBAN field loses focus, ibanPresenter.checkIban runs,
 * and its callbacks act on the BIC field. args, presenter, ibanPresenter and phoneNumberUtil are
 * lateinit and must be assigned before the view is created or used.
 */
package com.obdavex.presenters.transfer.out.swift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.activity.hideKeyboard
import app.shimmer.afterTextChanged
import app.shimmer.setGone
import app.shimmer.setVisible
import com.evernote.android.state.State
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressType
import com.telvobex.ui.phone.CountryChangeListener
import com.obdavex.ViewIds
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.bankTransfer.BankTransferOutSwiftRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.bankTransfer.CompanyFields
import com.obdavex.model.bankTransfer.PersonalFields
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.region.State as RegionState
import com.obdavex.presenters.common.profile.address.AddressFormat
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanContract
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter
import com.obdavex.presenters.verification.address.view.AddressEditView
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.phone.WandPhoneInput
import com.garnodor.wand.text.WandTextInputLayout

class BankTransferOutSwiftFragment
: BaseFragment(), BankTransferOutSwiftContract.View, ValidateIbanContract.View {

  // onViewCreated reads args.type, so this must be set first or that call throws
  // UninitializedPropertyAccessException.
  lateinit var args: BankTransferOutSwiftArgs

  lateinit var ibanPresenter: ValidateIbanPresenter

  lateinit var presenter: BankTransferOutSwiftPresenter

  lateinit var phoneNumberUtil: PhoneNumberUtil

  // Marked @State so the generated state saver keeps it across recreation.
  @State
  private var dataComplete = false

  // Read by onCreateOptionsMenu and by the state saver when saving.
  fun isDataComplete(): Boolean = dataComplete

  // The IBAN validator's callbacks all act on the BIC field: this one enables it, and hideError
  // disables it.
  override fun showChecking() {
    (requireView().findViewById(ViewIds.etBic) as EditText).setEnabled(true)
  }

  override fun hideError() {
    (requireView().findViewById(ViewIds.etBic) as EditText).setEnabled(false)
  }

  // Hides the keyboard before submitting. Any item other than done goes to the base class.
  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
    return when {
      item.itemId == R.id.done -> {
        activity?.hideKeyboard()
        presenter.submit()
        true
      }
      else -> super.onOptionsItemSelectedSafe(item)
    }
  }

  // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the done item follows this flag.
  // The state saver also calls this method, and activity may be null then, which is why the call
  // is null-safe.
  override fun setDataComplete(dataComplete: Boolean) {
    this.dataComplete = dataComplete
    activity?.invalidateOptionsMenu()
  }

  override fun setStates(states: List<RegionState>) {
    (requireView().findViewById(ViewIds.vAddressEdit) as AddressEditView).setStates(states)
  }

  // Builds the result from the views each time it is called. Personal and company fields are both
  // always filled, including the ones hidden for the current type. mobilePhone is null when the
  // phone input returns no number. Otherwise it is formatted as E.164: a plus sign, the country
  // code and the national number, with no spaces.
  override fun getData(): BankTransferOutSwiftRecipientData {
    val address = (requireView().findViewById(ViewIds.vAddressEdit) as AddressEditView).getAddress()
    return BankTransferOutSwiftRecipientData(
        personalFields = PersonalFields(
            requireView().findViewById<EditText>(ViewIds.etFirstName).text.toString(),
            requireView().findViewById<EditText>(ViewIds.etLastName).text.toString()
        ),
        companyFields = CompanyFields(
            requireView().findViewById<EditText>(ViewIds.etCompanyName).text.toString()
        ),
        iban = requireView().findViewById<EditText>(ViewIds.etIban).text.toString(),
        bic = requireView().findViewById<EditText>(ViewIds.etBic).text.toString(),
        country = address.country,
        state = address.state,
        city = address.city,
        line1 = address.line1,
        line2 = address.line2,
        zipCode = address.zipCode,
        mobilePhone = requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).getPhoneNumber()?.let {
          phoneNumberUtil
              .format(it, PhoneNumberUtil.PhoneNumberFormat.E164)
        },
        email = requireView().findViewById<EditText>(ViewIds.etEmail).text.toString()
    )
  }

  // Links each input layout to a ValidatedField so that validation results land on the matching
  // field. The address view adds its own mapping for its inputs.
  override fun getViewMapping(): ViewMapping {
    return ViewMapping.builder()
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilCompanyName), ValidatedField.COMPANY_NAME)
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilFirstName), ValidatedField.FIRST_NAME)
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilLastName), ValidatedField.LAST_NAME)
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilIban), ValidatedField.IBAN)
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilBic), ValidatedField.BIC)
        .add(requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).getViewMapping())
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilPhoneInput), ValidatedField.PHONE)
        .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilEmail), ValidatedField.EMAIL)
        .build()
  }

  override fun showError(message: String) {
    (requireView().findViewById(ViewIds.etBic) as EditText).setText(message)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity?.setTitle(R.string.bank_transfer_out_swift_title)
  }

  // Runs again after each invalidateOptionsMenu call, so done's enabled state always reflects the
  // current dataComplete.
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.done_button_menu, menu)
    menu.findItem(R.id.done).isEnabled = isDataComplete()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.bank_transfer_out_swift_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Needed for onCreateOptionsMenu to be called at all.
    setHasOptionsMenu(true)

    // While progress is shown, the content is hidden and the menu is removed, so done cannot be
    // tapped. Both come back when progress ends.
    setProgressHandler(ProgressType.SIMPLE) {
      (requireView().findViewById(ViewIds.progress) as ProgressBar).setVisible(it)
      (requireView().findViewById(ViewIds.content) as LinearLayout).setVisible(it.not())
      setHasOptionsMenu(it.not())
    }

    (requireView().findViewById(ViewIds.etCompanyName) as EditText).afterTextChanged {
      presenter.onInputChanged()
    }
    (requireView().findViewById(ViewIds.etFirstName) as EditText).afterTextChanged {
      presenter.onInputChanged()
    }
    (requireView().findViewById(ViewIds.etLastName) as EditText).afterTextChanged {
      presenter.onInputChanged()
    }
    (requireView().findViewById(ViewIds.etIban) as EditText).afterTextChanged {
      presenter.onInputChanged()
    }
    (requireView().findViewById(ViewIds.etIban) as EditText).setOnFocusChangeListener { _, focused ->
      if (focused.not()) {
        ibanPresenter.checkIban(requireView().findViewById<EditText>(ViewIds.etIban).text.toString())
      }
    }
    (requireView().findViewById(ViewIds.etBic) as EditText).afterTextChanged {
      presenter.onInputChanged()
    }
    requireView().findViewById<AddressEditView>(ViewIds.vAddressEdit).apply {
      // Country and state changes count as input changes too. The listener arguments are ignored.
      countryChangedListener = CountryChangeListener { _, _ -> presenter.onInputChanged() }
      inputViews.forEach {
        it.afterTextChanged { presenter.onInputChanged() }
      }
      stateChangedListener = { id -> presenter.onInputChanged() }

      // The address confirm checkbox is not used on this screen.
      setConfirmCheckBoxVisible(false)
    }

    (requireView().findViewById(ViewIds.phoneInput) as WandPhoneInput).afterTextChanged {
      presenter.onInputChanged()
    }
    (requireView().findViewById(ViewIds.etEmail) as EditText).afterTextChanged {
      presenter.onInputChanged()
    }

    // BUSINESS shows only the company name. Every other type shows only the first and last name.
    requireView().findViewById<WandTextInputLayout>(ViewIds.ilFirstName)
        .setGone(args.type == BankTransferOutType.BUSINESS)

    requireView().findViewById<WandTextInputLayout>(ViewIds.ilLastName)
        .setGone(args.type == BankTransferOutType.BUSINESS)

    requireView().findViewById<WandTextInputLayout>(ViewIds.ilCompanyName)
        .setGone(args.type != BankTransferOutType.BUSINESS)
  }

  // Passes an empty list to the address view.
  override fun clearStates() {
    (requireView().findViewById(ViewIds.vAddressEdit) as AddressEditView).setStates(listOf())
  }

  override fun fillProfile(profile: CompleteProfile) {
    requireView().findViewById<EditText>(ViewIds.etFirstName).setText(profile.personalInfo.firstName)
    requireView().findViewById<EditText>(ViewIds.etLastName).setText(profile.personalInfo.lastName)
    (requireView().findViewById(ViewIds.phoneInput) as WandPhoneInput)
        .setPhoneNumber(profile.personalInfo.phoneNumber)
    // The profile's username fills the email field.
    requireView().findViewById<EditText>(ViewIds.etEmail).setText(profile.username)
  }

  override fun setAddressStyle(style: AddressFormat) {
    (requireView().findViewById(ViewIds.vAddressEdit) as AddressEditView).setStyle(style)
  }

  // Adds nothing beyond the base class.
  override fun onDestroyView() {
    super.onDestroyView()
  }

}
