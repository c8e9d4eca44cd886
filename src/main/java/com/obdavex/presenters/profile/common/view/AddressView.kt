/*
 * Composite form view that inflates the address layout into itself, binds its street, building,
 * flat, country, state, city and postal-code inputs, and exposes each as a string property that
 * reads or writes the underlying widget. The address property builds an Address from those getters
 * or spreads one back into them. Whether the state field shows a list, a free-text input or
 * nothing is decided by updateStates from the countries list and the picked country's ISO code.
 * That check reruns when countries is assigned and whenever the picker reports a country change.
 * Outside edit mode the host context must resolve to a BaseActivity, or construction throws.
 */
package com.obdavex.presenters.profile.common.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import com.rengwuxian.materialedittext.MaterialEditText
import com.telvobex.ui.b.AlertDialogManager
import com.telvobex.ui.phone.CountryPickerTextView
import com.telvobex.ui.phone.k
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.model.country.Country
import com.obdavex.model.address.Address
import com.obdavex.utils.ActivityUtils
import com.obdavex.utils.StringUtils
import com.obdavex.utils.callbacks.ValueCallback
import com.obdavex.utils.fields.FieldType
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.ViewUtils

class AddressView : LinearLayout {

    @BindView
    lateinit var etStreet: MaterialEditText
    @BindView
    lateinit var etBuilding: MaterialEditText
    @BindView
    lateinit var etFlat: MaterialEditText
    @BindView
    lateinit var countryPicker: CountryPickerTextView
    @BindView
    lateinit var etCity: MaterialEditText
    @BindView
    lateinit var etPostal: MaterialEditText
    @BindViews
    lateinit var inputViews: Array<TextView>
    @BindView
    lateinit var statePicker: StateInputView

    /**
     * Assigning a list re-evaluates the state input at once, so the state field follows the new
     * data even when the selected country stays the same.
     */
    var countries: List<Country> = listOf()
        set(value) {
            field = value
            updateStates()
        }

    private var onCountryChangedListener: k.a_2? = null
    private lateinit var countryUnavailableDialog: AlertDialogManager

    /**
     * Built anew on every read, pairing each input widget with its field type, so callers get a
     * fresh mapping each time.
     */
    val viewMapping: ViewMapping
        get() = ViewMapping.builder()
                .add(etStreet, FieldType.STREET)
                .add(etFlat, FieldType.FLAT)
                .add(etBuilding, FieldType.BUILDING)
                .add(countryPicker, FieldType.COUNTRY)
                .add(statePicker, FieldType.STATE)
                .add(etCity, FieldType.CITY)
                .add(etPostal, FieldType.POSTAL_CODE)
                .build()

    var street: String
        get() = etStreet.text.toString()
        set(value) = etStreet.setText(value)

    var building: String
        get() = etBuilding.text.toString()
        set(value) = etBuilding.setText(value)

    var flat: String
        get() = etFlat.text.toString()
        set(value) = etFlat.setText(value)

    var country: String
        get() = countryPicker.country.isoCode
        set(countryCode) {
            // Blank codes are skipped, so assigning an empty country keeps the current picker
            // selection; a code the lookup cannot resolve also leaves the picker unchanged.
            if (!TextUtils.isEmpty(countryCode)) {
                com.telvobex.ui.phone.a_2.a(context) { loader ->
                    loader.a(countryCode)?.let {
                        countryPicker.country = it
                    }
                }
            }
        }

    var state: String
        get() = statePicker.state ?: ""
        set(value) {
            statePicker.state = value
        }

    var city: String
        get() = etCity.text.toString().trim { it <= ' ' }
        set(value) = etCity.setText(value)

    var postalCode: String
        get() = etPostal.text.toString().trim { it <= ' ' }
        set(value) = etPostal.setText(value)


    var address: Address?
        get() = Address(country, state, city, street, building, flat, postalCode)
        set(address) {
            if (address != null) {
                building = address.building
                flat = address.flat
                street = address.street
                country = address.country
                state = address.state
                city = address.city
                postalCode = address.postalCode
            } else {
                // Only the views bound into inputViews are cleared here.
                ViewUtils.clearViews(*inputViews)
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context,
            attributeSet, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        init()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.address_view, this)
    }

    private fun init() {
        orientation = VERTICAL
        // In layout preview the view is only inflated, with no binding, listeners or dialog.
        if (isInEditMode) {
            inflateLayout()
        } else {
            LayoutInflater.from(context).inflate(R.layout.address_view, this)

            ButterKnife.bind(this)

            val activity = ActivityUtils.getActivity(context)
            countryUnavailableDialog =
                    if(activity != null && activity is BaseActivity) {
                        AlertDialogManager(activity, "country-unavailable-dialog")
                                .c(activity.getText(R.string.close))
                                .setCancellable(true)
                    } else throw IllegalStateException("activity have to be BaseActivity")

            etCity.setOnEditorActionListener { _, _, _ ->
                etPostal.requestFocus()
                // Returning true consumes the keyboard action, so it only moves focus on to the
                // postal field.
                true
            }

            // fromUser only decides the focus jump; the external listener hears about every
            // change, and then the state input is recomputed for the new country.
            countryPicker.setOnCountryChangedListener { country, fromUser ->
                if (fromUser) {
                    etCity.requestFocus()
                }
                onCountryChangedListener?.a(country, fromUser)
                updateStates()
            }

        }
    }

    private fun updateStates() {
        // Example: if a country matching the picker's code has two states, both go to setStates;
        // with no states but isStateRequired true, a free-text input is shown; with no match,
        // selected is null, so stateRequired is false and the state field is hidden.
        val selected = countries.firstOrNull { StringUtils.equals(it.isoCode, country) }
        val stateRequired = selected?.isStateRequired ?: false
        val areas = selected?.states?.toList() ?: listOf()
        if (areas.isNotEmpty()) {
            statePicker.setStates(areas, areas)
        } else if (stateRequired) {
            statePicker.showTextInput()
        } else {
            statePicker.hideStates()
        }
    }

    fun setOnCountryChangedListener(
            onCountryChangedListener: k.a_2) {
        this.onCountryChangedListener = onCountryChangedListener
    }

    fun setOnStateChangedListener(listener: ValueCallback<String>) {
        statePicker.setChangeListener(listener)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        // Only the flat field's keyboard action reaches callers, because the city field's action
        // is handled inside init.
        etFlat.setOnEditorActionListener(onEditorActionListener)
    }

    fun showCountryUnavailableDialog(title: CharSequence, message: CharSequence) {
        // Relies on the dialog created in init, so it cannot be used in layout preview.
        with(countryUnavailableDialog) {
            a(title)
            b(message)
            d()

        }
    }

    /**
     * The bound text inputs are toggled first, then the country and state pickers are set
     * explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (view in inputViews) {
            view.isEnabled = enabled
        }
        countryPicker.isEnabled = enabled

        statePicker.isEnabled = enabled
    }

}
