package com.obdavex.deeplink

import android.net.Uri

interface DeepLinkFilter {

    /**
     * Returns `true` if [uri] contains correct hash and processes it.
     * Returns `false` if there is no correct hash.
     */
    fun canHandle(uri: Uri): Boolean

    companion object
}
