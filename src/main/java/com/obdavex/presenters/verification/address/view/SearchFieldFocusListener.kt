/*
 * Ignores the view it receives and tells the owning fragment's presenter that the search was
 * cleared.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View

internal class SearchFieldFocusListener(
        private val owner: AddressSearchResultsFragment
) : (View) -> Unit {

    override fun invoke(it: View): Unit = owner.run {
        presenter.onSearchCleared()
    }

}
