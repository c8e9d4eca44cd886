/*
 * Adapts SearchView query events to one callback that fires on every text change.
 */
package com.obdavex.utils.view

import androidx.appcompat.widget.SearchView

class QueryTextListener(private val callback: (String?) -> Unit) : SearchView.OnQueryTextListener{
    override fun onQueryTextChange(newText: String): Boolean {
        callback.invoke(newText)
        return true
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behavior.
     */
    override fun onQueryTextSubmit(query: String) = false
}
