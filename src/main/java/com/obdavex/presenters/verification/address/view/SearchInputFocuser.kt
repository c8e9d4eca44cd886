/*
 * Moves focus to the search input and opens the keyboard, doing nothing if the fragment has no
 * view.
 */
package com.obdavex.presenters.verification.address.view

import android.widget.EditText
import app.shimmer.showKeyboard
import com.obdavex.ViewIds

internal class SearchInputFocuser(private val fragment: AddressSearchResultsFragment) : () -> Unit {
    override fun invoke() {
        // requireView would throw without a view, so this check guards both lookups.
        if (fragment.view != null) {
            fragment.requireView().findViewById<EditText>(ViewIds.searchInput).requestFocus()
            fragment.requireView().findViewById<EditText>(ViewIds.searchInput).showKeyboard()
        }
    }
}
