package com.obdavex.presenters.profile.view

import com.telvobex.ui.phone.b_2
import com.obdavex.model.profile.CompleteProfile

internal class CountryPickerCallback(f: EditProfileInformationFragment, p: CompleteProfile) : b_2.a_2 {

    private val fragment = f

    private val profile = p

    /**
     * The elvis applies to the whole if, so a null from countryPicker.a(code) also falls back to
     * the placeholder.
     */
    override fun a(countryPicker: b_2) {
        val code = profile.personalInfo.nationality
        // Unknown or missing nationality falls back to the placeholder country
        val item = if (code == null) {
            null
        } else {
            countryPicker.a(code)
        } ?: fragment.placeholderCountry

        fragment.nationality = item
    }
}
