/*
 * Turns a plain lambda into a NavigationDispatcher, so activity results can be handled without
 * writing a dispatcher class.
 */
package com.obdavex.core.presentation.router

import android.content.Intent
import com.mvp.lifecycle.dispatch.NavigationDispatcher

class ActivityResultAdapter(
    private val handleResult: (Int, Int, Intent?) -> Unit
) : NavigationDispatcher {
    // Receives the activity result callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Arguments are passed in the same order: request code, result code, then the possibly
        // null data.
        handleResult.invoke(requestCode, resultCode, data)
    }
}
