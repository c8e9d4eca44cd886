/*
 * View contract for the lookup results list. The presenter toggles the empty view and the search
 * input, shows results, and reads the current query.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.address.AddressLookup

interface AddressSearchResultsContract {
    interface View : BaseView {
        fun setTitle(title: Int)
        fun showEmptyView()
        fun hideEmptyView()
        fun showSearchResults(items: List<AddressLookup>)
        fun setSearchInputVisible(visible: Boolean)
        val searchQuery: String
    }
}
