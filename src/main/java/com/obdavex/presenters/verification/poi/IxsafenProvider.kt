package com.obdavex.presenters.verification.poi

import android.content.Context
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenFactory

class IxsafenProvider() {

    /**
     * Builds through IxsafenFactory for the given context and returns only its client.
     */
    fun createIxsafen(context: Context): Ixsafen {
        return IxsafenFactory.create(context).client
    }
}
