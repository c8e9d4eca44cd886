/*
 * Routes each SearchView text change to a callback and replaces any previously set query listener.
 */
package com.obdavex.utils.view

import androidx.appcompat.widget.SearchView

fun SearchView.setOnTextChangeCallback(onTextChange: (String?) -> Unit) {
    this.setOnQueryTextListener(QueryTextListener(onTextChange))
}
