/*
 * Carries a resolvable Play Services failure and lets a screen launch its resolution UI. The
 * caller runs startResolution with a request code. It then passes the result code and data from
 * its result callback to extractCredential.
 */
package com.obdavex.domain.smartLogin

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException

class SmartLoginRecoverableException(private val ex: ResolvableApiException) : SmartLoginException(ex) {

    fun startResolution(fragment: Fragment, requestCode: Int) {
        val intent = ex.resolution
        fragment.startIntentSenderForResult(intent.intentSender, requestCode, null, 0, 0, 0, null)
    }

    fun startResolution(activity: Activity, requestCode: Int) {
        val intent = ex.resolution
        activity.startIntentSenderForResult(intent.intentSender, requestCode, null, 0, 0, 0)
    }

    companion object {

        /**
         * Returns null when the result is not OK or no data came back. Otherwise it reads the
         * credential extra.
         */
        fun extractCredential(resultCode: Int, data: Intent?): Credential? {
            return if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableExtra<Credential?>("com.google.android.gms.credentials.Credential")
            } else null
        }

    }

}
