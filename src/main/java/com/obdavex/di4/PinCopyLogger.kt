/*
 * Logs a fixed debug message when a value passes through, and it never logs the received string
 * itself.
 */
package com.obdavex.di4

import android.util.Log
import app.util.getLogTag
import io.reactivex.functions.Consumer

internal class PinCopyLogger(private val owner: AppSessionManager) : Consumer<String> {
    override fun accept(it: String) {
        Log.d(owner.getLogTag(),"pin copied from signUp session to current user session")
    }
}
