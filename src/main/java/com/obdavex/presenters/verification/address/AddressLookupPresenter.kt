/*
 * Presenter events for the lookup list: query edits, choosing a lookup result, and clearing the
 * search.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.address.AddressLookup

interface AddressLookupPresenter : Presenter {
    fun onQueryChanged(query: String)
    fun onLookupSelected(address: AddressLookup)
    fun onSearchCleared()
}
