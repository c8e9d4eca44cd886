/*
 * Callbacks for a new push token, an incoming intent and a reset.
 */
package com.obdavex.realtime

import android.content.Intent

interface PushCallbacks {

    fun onToken(token: String)

    fun onIntent(intent: Intent)

    fun onReset()
}
