/*
 * Default decodeFunc for parsed query keys and values, using Android's Uri.decode.
 */
package com.obdavex.core.components.crypto

import android.net.Uri

internal object UriParamDecoder : (String) -> String {
    override fun invoke(value: String): String = Uri.decode(value)
}
