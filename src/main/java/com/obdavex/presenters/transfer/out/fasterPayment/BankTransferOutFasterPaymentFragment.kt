/*
 * Android screen that collects a faster payment recipient's name or company, sort code, account
 * number, phone and email for an injected presenter. Every edit calls onInputChanged, and the
 * presenter answers through setDataComplete, which stores the flag and rebuilds the options menu
 * so the done item's enabled state follows it. Tapping done hides the keyboard and calls
 * onDoneClicked, and the presenter can read the form through getData. The type in the injected
 * args decides whether the personal name fields or the company name field are visible.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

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
import com.obdavex.model.bankTransfer.BankTransferOutFPaymentsRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.bankTransfer.CompanyFields
import com.obdavex.model.bankTransfer.PersonalFields
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import kotlinx.android.synthetic.main.bank_transfer_out_faster_payment_fragment.*

class BankTransferOutFasterPaymentFragment(): BaseFragment(),
                                              BankTransferOutFasterPaymentContract.View {

    // Last completeness reported by the presenter; onCreateOptionsMenu reads it to enable or
    // disable the done item.
    @State
    private var isDataComplete: Boolean = false

    @Inject
    internal lateinit var phoneNumberUtil: PhoneNumberUtil
    @Inject
    internal lateinit var presenter: FasterPaymentPresenter
    @Inject
    internal lateinit var args: BankTransferOutFasterPaymentArgs
    // All seven input layouts are linked to a ValidatedField key, including whichever name or
    // company layouts onViewCreated hides for the current type.
    override fun getViewMapping(): ViewMapping =
        ViewMapping.builder().let { builder ->
            builder.add(ilCompanyName, ValidatedField.COMPANY_NAME)
            builder.add(ilFirstName, ValidatedField.FIRST_NAME)
            builder.add(ilLastName, ValidatedField.LAST_NAME)
            builder.add(ilSortCode, ValidatedField.SORT_CODE)
            builder.add(ilAccountNumber, ValidatedField.ACCOUNT_NUMBER)
            builder.add(ilPhoneInput, ValidatedField.PHONE)
            builder.add(ilEmail, ValidatedField.EMAIL)
            builder
        }.build()

    // Getter used by the generated state saver together with setDataComplete.
    fun isDataComplete(): Boolean = isDataComplete

    // Only the done item is handled here, returning true to consume the event; other items fall
    // through to the base handler.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean =
            if (item.itemId == R.id.done) {
                activity?.hideKeyboard()
                presenter.onDoneClicked()
                true
            } else super.onOptionsItemSelectedSafe(item)

    override fun showProfile(profile: CompleteProfile) {
        etFirstName.setText(profile.personalInfo.firstName)
        etLastName.setText(profile.personalInfo.lastName)
        phoneInput.setPhoneNumber(profile.personalInfo.phoneNumber)
        etEmail.setText(profile.username)
    }

    // invalidateOptionsMenu makes onCreateOptionsMenu run again, which is what applies the new
    // flag to the done item; if the fragment has no activity the flag is stored but the menu is
    // not refreshed.
    override fun setDataComplete(complete: Boolean) {
        isDataComplete = complete
        activity?.invalidateOptionsMenu()
    }

    // Every field is read whatever its visibility, so hidden inputs still contribute their text,
    // including first and last name that showProfile may have filled on a business transfer.
    override fun getData(): BankTransferOutFPaymentsRecipientData {
        val companyFields = CompanyFields(etCompanyName.text.toString())
        val personalFields = PersonalFields(etFirstName.text.toString(), etLastName.text.toString())
        val sortCode = etSortCode.text.toString()
        val accountNumber = etAccountNumber.text.toString()
        // Phone is null when the input yields no number; otherwise it is formatted as E.164, a
        // plus sign, country code and digits with no spaces.
        val phoneNumberStr = phoneInput.getPhoneNumber()?.let { phoneNumber ->
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        }
        val email = etEmail.text.toString()
        return BankTransferOutFPaymentsRecipientData(
                personalFields,
                companyFields,
                sortCode,
                accountNumber,
                phoneNumberStr,
                email)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.bank_transfer_out_faster_payment_title)
    }

    // Runs after each invalidateOptionsMenu: the done item is added and its enabled state taken
    // from isDataComplete.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        val doneItem = menu.findItem(R.id.done)
        doneItem.isEnabled = isDataComplete
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bank_transfer_out_faster_payment_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // While loading, the progress view replaces the form and the menu is dropped, so done
        // cannot be tapped; afterwards the menu returns using the stored completeness flag.
        setProgressHandler(ProgressType.SIMPLE) { isLoading ->
            progress.setVisible(isLoading)
            content.setVisible(!isLoading)
            setHasOptionsMenu(!isLoading)
        }
        // Each of the seven inputs reports every text change, so the presenter hears about any
        // edit.
        etCompanyName.afterTextChanged { presenter.onInputChanged() }
        etFirstName.afterTextChanged { presenter.onInputChanged() }
        etLastName.afterTextChanged { presenter.onInputChanged() }
        etSortCode.afterTextChanged { presenter.onInputChanged() }
        etAccountNumber.afterTextChanged { presenter.onInputChanged() }
        phoneInput.afterTextChanged { presenter.onInputChanged() }
        etEmail.afterTextChanged { presenter.onInputChanged() }
        // BUSINESS shows only the company name; any other type shows only first and last name.
        ilFirstName.setGone(args.type == BankTransferOutType.BUSINESS)
        ilLastName.setGone(args.type == BankTransferOutType.BUSINESS)
        ilCompanyName.setGone(args.type != BankTransferOutType.BUSINESS)
    }
}
