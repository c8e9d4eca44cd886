package com.obdavex.presenters.profile.view

import android.content.Context
import com.telvobex.ui.phone.Country

/**
 * The overrides ignore countryCode: b and d always give an empty string, a gives -1.
 */
class PhoneCountryItem(f: EditProfileInformationFragment, countryCode: String, context: Context) : Country(countryCode, context) {

    private val fragment = f

    override fun b(): String = ""

    override fun d(): String = ""

    override fun a(): Int = -1

}
