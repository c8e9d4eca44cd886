/*
 * Shows the address search form: a country picker, postcode-or-street and building fields, and a
 * free-text search field with its hint. init wires the editor done action, country changes and
 * search-field clicks to listener objects that own this view. A layout transition animates fields
 * as they appear. setVisibleFields picks which inputs show from a list of CountryBehavior fields,
 * and getViewMapping pairs the inputs with validated fields.
 */
package com.obdavex.presenters.verification.address.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telvobex.ui.phone.CountryChangeListener
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.verification.address.search.country.CountryBehavior
import com.obdavex.utils.showPhoneDialog
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.trimInvisible
import com.obdavex.utils.view.ViewMapping
import app.context.dpToPx
import app.shimmer.setVisible
import app.res.bindClick
import kotlinx.android.synthetic.main.address_search_view.view.*

class AddressSearchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var countryChangedListener: CountryChangeListener? = null
    var searchFieldFocusedListener: (View) -> Unit = NoOpViewClickLambda

    init {
        orientation = LinearLayout.VERTICAL
        // 16dp is converted to pixels and applied to the left and right sides only.
        val padding = context.dpToPx(16f)
        setPadding(padding, 0, padding, 0)

        View.inflate(context, R.layout.address_search_view, this)

        if (!isInEditMode) {
            // Disappearing animations are turned off, so fields hidden by setVisibleFields vanish
            // at once while fields that appear still animate.
            setLayoutTransition(LayoutTransition().apply {
                disableTransitionType(LayoutTransition.DISAPPEARING)
                disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            })

            etPostal.setOnEditorActionListener(DoneActionHandler(EditAddressClickLambda(this)))
            sCountryPicker.setCountryChangedListener(PostalFocusListener(this))

            etAddress.bindClick(SearchFieldFocusLambda(this))
            etAddress.addTextChangedListener(ClearingTextWatcher())
        }
    }

    var building
        get() = etBuilding.text.toString().trimInvisible()
        set(value) = etBuilding.setText(value)

    // Expects a selected country: the non-null assertion throws when the picker holds none, and
    // there is no empty-string fallback here.
    val country
        get() = sCountryPicker.getCountry()!!.getRegionCode()

    var postalCode
        get() = etPostal.text.toString().trimInvisible()
        set(value) = etPostal.setText(value)

    fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .add(sCountryPicker, ValidatedField.COUNTRY)
                .add(etPostal, ValidatedField.POSTCODE_OR_STREET)
                .add(etBuilding, ValidatedField.BUILDING_OR_APARTMENT)
                .build()
    }

    fun setCountry(countryCode: String?) {
        showPhoneDialog(countryCode, context, CountrySpinnerLambda(this))
    }

    fun setCountryPickerEnabled(isEnabled: Boolean) {
        sCountryPicker.setEnabled(isEnabled)
    }

    // Each widget shows only if its field is in the list, and SEARCH toggles both the search field
    // and its hint. For example, [POSTCODE_OR_STREET_NAME] shows the postal layout and hides
    // building, search and hint, while an empty list hides all four.
    fun setVisibleFields(fields: List<CountryBehavior.InputField>) {
        ilPostal.setVisible(fields.contains(CountryBehavior.InputField.POSTCODE_OR_STREET_NAME))
        ilBuilding.setVisible(fields.contains(CountryBehavior.InputField.BUILDING_OR_APARTMENT))
        etAddress.setVisible(fields.contains(CountryBehavior.InputField.SEARCH))
        tvAddressSearchHint.setVisible(fields.contains(CountryBehavior.InputField.SEARCH))
    }
}
