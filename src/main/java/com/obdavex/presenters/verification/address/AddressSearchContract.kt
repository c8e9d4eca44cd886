package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.verification.address.search.country.CountryBehavior.InputField

interface AddressSearchContract {
    interface View : BaseView {
        fun setActivityTitle(title: Int)
        fun setVisibleFields(fields: List<InputField>)
        /**
         * A field the screen doesn't hold reads as null; a null value is written as empty text.
         */
        fun getFieldValue(field: InputField): String?
        fun setFieldValue(field: InputField, value: String?)
        fun getCountry(): String?
        fun setCountry(country: String?)
        fun setCountryPickerEnabled(enabled: Boolean)
        fun getAddressEditText(): android.view.View
    }
}
