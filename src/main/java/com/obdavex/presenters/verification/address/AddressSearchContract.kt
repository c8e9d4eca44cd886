package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.verification.address.search.country.CountryBehavior.InputField

interface AddressSearchContract {
    interface View : BaseView {
        fun setActivityTitle(title: Int)
        fun setVisibleFields(fields: List<InputField>)
        fun getFieldValue(field: InputField): String
        fun setFieldValue(field: InputField, value: String)
        /**
         * This is the only nullable getter and setter pair; field values are always non-null
         * strings.
         */
        fun getCountry(): String?
        fun setCountry(country: String?)
        fun setCountryPickerEnabled(enabled: Boolean)
        fun getAddressEditText(): android.view.View
    }
}
