/*
 * Shows the SEPA transfer-out recipient form and reports every field edit to the presenter. The
 * presenter answers through setDataComplete, which enables or disables the Done menu item. The
 * presenter reads the form back through getData and can push states, an address style or a profile
 * into it. A second presenter checks the IBAN as it is typed and when the field loses focus.
 * isDataComplete is kept in saved state and read again on every menu rebuild, so Done's enabled
 * state survives recreation.
 */
package com.obdavex.presenters.transfer.out.sepa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.activity.hideKeyboard
import app.shimmer.afterTextChanged
import app.shimmer.setGone
import app.shimmer.setVisible
import com.evernote.android.state.State
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.bankTransfer.CompanyFields
import com.obdavex.model.bankTransfer.PersonalFields
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.common.profile.address.AddressFormat
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanContract
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import kotlinx.android.synthetic.main.bank_transfer_out_sepa_fragment.*

class BankTransferOutSepaFragment
    : BaseFragment(),
        BankTransferOutSepaContract.View,
        ValidateIbanContract.View {

    // Controls whether Done is enabled, and is saved and restored by the generated state saver
    // through the public accessor pair.
    @State
    private var isDataComplete = false

    // Its type decides which name fields are visible in onViewCreated.
    @Inject
    lateinit var args: BankTransferOutSepaArgs

    @Inject
    lateinit var presenter: BankTransferOutSepaPresenter

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var ibanPresenter: ValidateIbanPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.bank_transfer_out_sepa_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        // Read each time the menu is rebuilt, so a change shows only after setDataComplete
        // invalidates the menu.
        menu.findItem(R.id.done).isEnabled = isDataComplete
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.bank_transfer_out_sepa_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // While loading, the form is swapped for the progress view and the menu is withdrawn, so
        // Done cannot be pressed during a request; the menu returns when loading ends.
        setProgressHandler(ProgressType.SIMPLE) { isLoading ->
            progress.setVisible(isLoading)
            content.setVisible(!isLoading)
            setHasOptionsMenu(!isLoading)
        }

        etCompanyName.afterTextChanged {
            presenter.onFieldChanged()
        }

        etFirstName.afterTextChanged {
            presenter.onFieldChanged()
        }

        etLastName.afterTextChanged {
            presenter.onFieldChanged()
        }

        // An IBAN edit updates completeness and also starts a check with the new text.
        etIban.afterTextChanged {
            presenter.onFieldChanged()
            ibanPresenter.checkIban(it.toString())
        }

        // Rechecks when the field loses focus, so the final value is checked even if no further
        // edit followed.
        etIban.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                ibanPresenter.checkIban(etIban.text.toString())
            }
        }

        etBic.afterTextChanged {
            presenter.onFieldChanged()
        }

        with(vAddressEdit) {
            countryChangedListener = SepaToggleListener(this@BankTransferOutSepaFragment)
            // Every address input and every state change also counts as a field edit for the
            // completeness check.
            inputViews.forEach { it.afterTextChanged { presenter.onFieldChanged() } }
            stateChangedListener = { presenter.onFieldChanged() }
            setConfirmCheckBoxVisible(false)
        }

        phoneInput.afterTextChanged {
            presenter.onFieldChanged()
        }

        etEmail.afterTextChanged {
            presenter.onFieldChanged()
        }
        // Business transfers show only the company name, and every other type shows only first and
        // last name. Hidden fields are still read by getData.
        ilFirstName.setGone(args.type == BankTransferOutType.BUSINESS)
        ilLastName.setGone(args.type == BankTransferOutType.BUSINESS)
        ilCompanyName.setGone(args.type != BankTransferOutType.BUSINESS)
    }

    // Ties each input layout to its validated field so validation errors appear on the right view;
    // the address view adds its own mapping.
    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .add(ilCompanyName, ValidatedField.COMPANY_NAME)
                .add(ilFirstName, ValidatedField.FIRST_NAME)
                .add(ilLastName, ValidatedField.LAST_NAME)
                .add(ilIban, ValidatedField.IBAN)
                .add(ilBic, ValidatedField.BIC)
                .add(vAddressEdit.getViewMapping())
                .add(ilPhoneInput, ValidatedField.PHONE)
                .add(ilEmail, ValidatedField.EMAIL)
                .build()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                activity?.hideKeyboard()
                presenter.submit()
                true
            }

            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    // Accessor pair used by the generated state saver for the @State field.
    fun isDataComplete(): Boolean = isDataComplete

    // The state saver also calls this on restore, so the menu refreshes then as well. If the
    // activity is null, only the field changes.
    override fun setDataComplete(isDataComplete: Boolean) {
        this.isDataComplete = isDataComplete
        activity?.invalidateOptionsMenu()
    }

    override fun showChecking() {
        etBic.isEnabled = true
    }

    override fun showError(message: String) {
        etBic.setText(message)
    }

    override fun hideError() {
        etBic.isEnabled = false
    }

    override fun setStates(states: List<com.obdavex.model.region.State>) {
        vAddressEdit.setStates(states)
    }

    // Builds the recipient from the current widgets. Personal and company fields are both filled
    // from their text boxes whatever the type, and the address parts all come from one getAddress
    // snapshot.
    override fun getData(): BankTransferOutSepaRecipientData {
        val address = vAddressEdit.getAddress()
        return BankTransferOutSepaRecipientData(
                personalFields = PersonalFields(etFirstName.text.toString(), etLastName.text.toString()),
                companyFields = CompanyFields(
                        etCompanyName.text.toString()),
                iban = etIban.text.toString(),
                bic = etBic.text.toString(),
                country = address.country,
                state = address.state,
                city = address.city,
                line1 = address.line1,
                line2 = address.line2,
                zipCode = address.zipCode,
                mobilePhone = phoneInput.phoneNumber?.let {
                    // The phone is sent in E.164 form, a plus sign and digits with no spaces, or
                    // as null when the input holds no parsed number.
                    phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164)
                },
                email = etEmail.text.toString()
        )
    }

    override fun setAddressStyle(style: AddressFormat) {
        vAddressEdit.setStyle(style)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearStates() {
        // Clears the state picker by passing an empty list.
        vAddressEdit.setStates(emptyList())
    }

    // Fills in name, phone and email, using the profile's username as the email. Company name,
    // IBAN, BIC and address are left unchanged.
    override fun fillProfile(profile: CompleteProfile) {
        etFirstName.setText(profile.personalInfo.firstName)
        etLastName.setText(profile.personalInfo.lastName)
        phoneInput.setPhoneNumber(profile.personalInfo.phoneNumber)
        etEmail.setText(profile.username)
    }

}
