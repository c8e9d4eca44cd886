/*
 * Declares what the presenter can ask of the pick screen's view: toggle loading, mark the selected
 * option, and display countries and the titled option list.
 */
package com.obdavex.presenters.verification.cdd.pick

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption

interface PickCDDParamContract {

    interface View : BaseView {

        fun setLoading(isLoading: Boolean)

        fun showSelectedOption(option: CDDOption)

        fun showCountries(countries: List<Country>)

        fun showOptions(title: Int, message: Int, items: List<CDDOption>)
    }
}
