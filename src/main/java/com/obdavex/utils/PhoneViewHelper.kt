package com.obdavex.utils

import android.content.Context
import com.telvobex.ui.phone.b_2
import com.telvobex.ui.phone.e_2

fun showPhoneDialog(viewId: String?, context: Context, consumer: (e_2) -> Unit) {
    // Null or empty ids open nothing, and the consumer is never called.
    if (viewId != null && viewId.isNotEmpty()) {
        b_2.a(context, ViewIdCallback(viewId, consumer))
    }
}
