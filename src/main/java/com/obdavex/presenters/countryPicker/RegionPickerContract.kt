/*
 * Defines the view the region picker presenter drives: it supplies the country code and state
 * name, shows states or an empty state, and closes.
 */
package com.obdavex.presenters.countryPicker

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.region.State

interface RegionPickerContract {

    interface View : BaseView {
        fun showRegionName(name: String)
        fun close()
        val countryCode: String
        val stateName: String
        fun showEmptyState()
        fun showStates(states: List<State>)
    }

}
