package com.obdavex.presenters.profile.view

import com.telvobex.ui.phone.Countries
import com.obdavex.model.profile.CompleteProfile

internal class CountryPickerCallback(f: EditProfileInformationFragment, p: CompleteProfile) : Countries.Callback {

    private val fragment = f

    private val profile = p

    /**
     * The elvis applies to the whole if, so a null from countryPicker.find(code) also falls back to
     * the placeholder.
     */
    override fun onLoaded(countryPicker: Countries) {
        val code = profile.personalInfo.nationality
        // Unknown or missing nationality falls back to the placeholder country
        val item = if (code == null) {
            null
        } else {
            countryPicker.find(code)
        } ?: fragment.placeholderCountry

        fragment.nationality = item
    }
}
