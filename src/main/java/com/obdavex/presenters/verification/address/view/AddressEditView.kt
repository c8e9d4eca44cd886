/*
 * Shows an editable postal address form whose fields are read back through trimmed getters and
 * written through per-field setters. After inflation, init wires the country picker, the state
 * picker and the postcode editor action to small listener objects that take this view as owner.
 * getAddress builds an Address from the getters, and setAddress spreads one back out to the
 * setters. getViewMapping pairs the widgets with validated fields, while setEnabled and setStyle
 * update all fields together.
 */
package com.obdavex.presenters.verification.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.telvobex.ui.phone.CountryChangeListener
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.profile.Address
import com.obdavex.model.region.State
import com.obdavex.presenters.common.profile.address.AddressFormat
import com.obdavex.utils.showPhoneDialog
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.trimInvisible
import com.obdavex.utils.view.ViewMapping
import app.shimmer.setVisible
import app.ui.text.setTextAndSelectionToEnd
import kotlinx.android.synthetic.main.address_edit_view.view.*

class AddressEditView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Built by InputViewsInitializer on first read and fixed after that, so later layout changes
    // are not reflected in the list.
    val inputViews: List<TextInputEditText> by lazy(InputViewsInitializer(this))
    var countryChangedListener: CountryChangeListener? = null
    var stateChangedListener: ((String) -> Unit)? = null

    init {
        orientation = LinearLayout.VERTICAL
        // Inflation has to come before the listener wiring below, because the synthetic widget
        // references resolve to the children added here.
        LayoutInflater.from(context).inflate(R.layout.address_edit_view, this)

        // Skipped in the layout editor preview, so no listeners are attached there.
        if (!isInEditMode) {
            countryPicker.setCountryChangedListener(AddressEditCountryListener(this))
            statePicker.changeListener = AddressEditStateForwarder(this)
            // setOnEditorActionListener replaces this handler rather than adding to it, because a
            // TextView keeps only one editor action listener.
            etPostcode.setOnEditorActionListener(DoneActionHandler(PostcodeKeyboardShower(this)))
        }
    }

    fun clearStates() {
        statePicker.setItems(emptyList())
    }

    fun getAddress(): Address {
        return Address(
                country = country,
                city = city,
                zipCode = postalCode,
                line1 = line1,
                line2 = line2,
                state = state
        )
    }

    val city: String
        get() = etCity.text.toString().trimInvisible()

    // Empty string when the picker has no country, so getAddress never receives null for it.
    val country: String
        get() = countryPicker.getCountry()?.getRegionCode() ?: ""

    val line1: String
        get() = etLine1.text.toString().trimInvisible()

    val line2: String
        get() = etLine2.text.toString().trimInvisible()

    val postalCode: String
        get() = etPostcode.text.toString().trimInvisible()

    val state: String
        get() = statePicker.getState() ?: ""

    // Country is not mapped, so this mapping cannot attach an error to the picker. statePicker is
    // mapped directly, while the text fields are mapped through their input layouts.
    fun getViewMapping(): ViewMapping {
        return with(ViewMapping.builder()) {
            add(ilLine1, ValidatedField.LINE_1)
            add(ilLine2, ValidatedField.LINE_2)
            add(statePicker, ValidatedField.STATE)
            add(ilCity, ValidatedField.CITY)
            add(ilPostcode, ValidatedField.POSTAL_CODE)
            build()
        }
    }

    // Null line2 and state become empty strings before they reach the setters.
    fun setAddress(address: Address) {
        setLine1(address.line1)
        setLine2(address.line2 ?: "")
        setCity(address.city)
        setState(address.state ?: "")
        setPostalCode(address.zipCode)
        setCountry(address.country)
    }

    fun setCity(value: String) {
        etCity.setTextAndSelectionToEnd(value)
    }

    fun setConfirmCheckBoxVisible(visible: Boolean) {
        cbFlatCorrectness.setVisible(visible)
    }

    fun setCountry(countryCode: String) {
        showPhoneDialog(countryCode, context, CountrySpinnerUpdater(this))
    }

    fun setCountryPickerEnabled(isEnabled: Boolean) {
        countryPicker.isEnabled = isEnabled
    }

    // super only disables this container, because the flag does not pass down to children. Each
    // input, the state picker and the country picker are therefore switched one by one.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        for (view in inputViews) {
            view.isEnabled = enabled
        }
        statePicker.isEnabled = enabled
        setCountryPickerEnabled(enabled)
    }

    fun setLine1(value: String) {
        etLine1.setTextAndSelectionToEnd(value)
    }

    fun setLine2(value: String) {
        etLine2.setTextAndSelectionToEnd(value)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        etPostcode.setOnEditorActionListener(onEditorActionListener)
    }

    fun setPostalCode(value: String) {
        etPostcode.setTextAndSelectionToEnd(value)
    }

    fun setState(value: String) {
        statePicker.setState(value)
    }

    fun setStates(states: List<State>) {
        statePicker.setItems(states)
    }

    // Each input layout gets the label text and its edit text gets the example as a placeholder.
    // Both are resolved from the string resource ids held in the format.
    fun setStyle(style: AddressFormat) {
        ilLine1.hint = context.getString(style.line1Hint)
        etLine1.hint = context.getString(style.line1Example)

        ilLine2.hint = context.getString(style.line2Hint)
        etLine2.hint = context.getString(style.line2Example)

        ilCity.hint = context.getString(style.cityHint)
        etCity.hint = context.getString(style.cityExample)

        ilPostcode.hint = context.getString(style.postcodeHint)
        etPostcode.hint = context.getString(style.postcodeExample)
    }

}
