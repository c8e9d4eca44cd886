/*
 * Lets the user pick a country and leaves every decision to the presenter, which is lateinit and
 * must be assigned before any click or dialog callback runs. Continue submits without
 * confirmation. If the presenter then reports a CountryValidationException, showCountryError fills
 * the warning dialog, and that dialog's confirm button resubmits with confirm set to true. The
 * presenter pushes a code in through setCountryCode and reads the selection back as an ISO code
 * through getCountryCode.
 */
package com.obdavex.presenters.countryPicker.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import com.dd.processbutton.FlatButton
import com.telvobex.ui.b.AlertDialogManager
import com.telvobex.ui.phone.CountryPickerTextView
import com.telvobex.ui.phone.a_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.presenters.countryPicker.CountryPickerContract
import com.obdavex.presenters.unlock.pin.common.PinLogoutDialog
import com.obdavex.services.countries.CountryValidationException
import com.obdavex.utils.fields.FieldType
import com.obdavex.utils.view.ViewMapping

class CountryPickerView : BaseFragment(), CountryPickerContract.View {

    lateinit var presenter: CountryPickerContract.Presenter

    @BindView
    lateinit var countryPicker: CountryPickerTextView
    @BindView
    lateinit var continueButton: FlatButton

    private lateinit var logoutDialog: PinLogoutDialog
    private lateinit var countryWarningDialog: AlertDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialogs are built in onCreate, before the view exists, so context!! and
        // fragmentManager!! throw unless the fragment is already attached at this point.
        logoutDialog = PinLogoutDialog(
            context!!, fragmentManager!!, "pick-country-logout-dialog",
            { presenter.onLogoutConfirmed() }
        )

        // The confirm lambda ignores its dialog and which arguments; it is the second, confirmed
        // submission that follows a rejected first one.
        countryWarningDialog = AlertDialogManager(activity, "country-warning-dialog")
            .d(getText(R.string.change_country_dialog_button))
            .a(getText(R.string.confirm)) { dialog, which -> submitCountryChange(true) }
            .setCancellable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.country_picker_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    fun setupViews(savedInstanceState: Bundle?) {
        countryPicker.setHideKeyboardOnDismiss(true)
        continueButton.setOnClickListener({ submitCountryChange(false) })
    }

    override fun getAnalyticsTracker(): Analytics.AnalyticsListener {
        return CountryPickerTracker
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
            .add(countryPicker, FieldType.COUNTRY)
            .build()
    }

    override fun onBackPressed(): Boolean {
        // The presenter handles the back press first, and the base fragment handles it only when
        // the presenter returns false.
        return presenter.handleBackPress() || super.onBackPressed()
    }

    private fun submitCountryChange(confirm: Boolean) {
        presenter.submitCountry(confirm)
    }

    override fun getCountryCode(): String {
        return countryPicker.country.isoCode
    }

    override fun setCountryCode(countryCode: String) {
        // An empty code leaves the current selection untouched; otherwise the country list arrives
        // through a callback, and a code it does not contain is ignored.
        if (!TextUtils.isEmpty(countryCode)) {
            a_2.a(context, object : a_2.a_3 {
                override fun a(countries: a_2) {
                    val country = countries.a(countryCode)
                    if (country != null) {
                        countryPicker.country = country
                    }
                }
            })
        }
    }

    override fun showCountryError(e: CountryValidationException) {
        val errorMapping = errorMapper.map(e)

        // The mapped title is used when present; when it is null, the exception's country name
        // becomes the heading.
        countryWarningDialog.a(errorMapping.title ?: e.countryName)
        countryWarningDialog.b(errorMapping.message)
        countryWarningDialog.d()
    }

    override fun showLogoutDialog() {
        logoutDialog.show()
    }
}
