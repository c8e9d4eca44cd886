/*
 * A Parcelable upload source, found by its Uri, that reports a name and type and opens its bytes
 * on demand.
 */
package com.obdavex.model.upload

import android.net.Uri
import android.os.Parcelable
import java.io.IOException
import java.io.InputStream

interface NamedStream : Parcelable {
    val uri: Uri

    @Throws(IOException::class)
    fun openInputStream(): InputStream

    fun name(): String

    fun type(): String
}
