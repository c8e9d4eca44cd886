/*
 * Receives activity results on behalf of its parent scanner and forwards the scanned text into the
 * parent's subject.
 */
package com.obdavex.core.components.crypto

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.util.getLogTag
import com.google.zxing.integration.android.IntentIntegrator
import com.mvp.lifecycle.dispatch.NavigationDispatcher

internal class ScanResultListener(private val parent: CameraQrScanner) : NavigationDispatcher
{
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        Log.d(getLogTag(), "onActivityResult")

        // Only successful results that carry the parent's code are handled. The integrator's own
        // constant is passed next because the code has already been matched here, and a null parse
        // result emits nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == parent.requestCode) {
            val zxingResult = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, resultCode, data)
            if (zxingResult != null) {
                val address = zxingResult.contents
                Log.d(getLogTag(), "handle scan result = $address")
                parent.scannedUriSubject.onNext(address)
            }

        }
    }
}
