/*
 * Forwards a selected address lookup to the owning fragment's presenter through onLookupSelected.
 */
package com.obdavex.presenters.verification.address.view

import com.obdavex.model.address.AddressLookup

internal class AddressLookupListener(
        private val owner: AddressSearchResultsFragment
) : (AddressLookup) -> Unit {

    override fun invoke(it: AddressLookup) : Unit = owner.run {
        presenter.onLookupSelected(it)
    }

}
