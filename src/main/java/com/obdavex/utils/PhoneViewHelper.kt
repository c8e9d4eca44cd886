/*
 * Loads the country list for a non-empty viewId and passes the country found under that key to
 * consumer. Null or empty ids do nothing.
 */
package com.obdavex.utils

import android.content.Context
import com.telvobex.ui.phone.Countries
import com.telvobex.ui.phone.Country

fun showPhoneDialog(viewId: String?, context: Context, consumer: (Country) -> Unit) {
    if (viewId != null && viewId.isNotEmpty()) {
        Countries.load(context, ViewIdCallback(viewId, consumer))
    }
}
