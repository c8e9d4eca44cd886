package com.obdavex.presenters.profile.view

import android.content.Context
import com.telvobex.ui.phone.Country

/**
 * The overrides ignore countryCode: getName and getFlag always give an empty string, getCallingCode gives -1.
 */
class PhoneCountryItem(f: EditProfileInformationFragment, countryCode: String, context: Context) : Country(countryCode, context) {

    private val fragment = f

    override fun getName(): String = ""

    override fun getFlag(): String = ""

    override fun getCallingCode(): Int = -1

}
