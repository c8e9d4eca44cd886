package com.obdavex.core.presentation.router

import android.content.Intent
import c.m.a.a.a_2

class ActivityResultAdapter(
    private val handleResult: (Int, Int, Intent?) -> Unit
) : a_2() {
    // Receives the activity result callback
    override fun b(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes all three values on unchanged, in the same order.
        handleResult.invoke(requestCode, resultCode, data)
    }
}
