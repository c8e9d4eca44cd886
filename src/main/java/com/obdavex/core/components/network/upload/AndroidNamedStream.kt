/*
 * Wraps an Android Uri as a named, typed, parcelable upload source. The display name and MIME type
 * are resolved lazily through the application's ContentResolver and cached per instance. Equality,
 * hashing and parceling use only the uri, so the cached values are not carried through a parcel
 * and are looked up again afterwards.
 */
package com.obdavex.core.components.network.upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.OpenableColumns
import com.obdavex.BaseApplication
import com.obdavex.model.upload.NamedStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URLConnection

class AndroidNamedStream(override val uri: Uri) : NamedStream {
    /**
     * The context is fetched from the application on each access, so the object keeps no Context
     * reference of its own.
     */
    private val context: Context get() = BaseApplication.getInstance()
    private val resolver: ContentResolver get() = context.contentResolver

    private var cachedName: String? = null
    private var cachedType: String? = null

    private fun queryDisplayName(): String {
        // Only content URIs are queried for a display name. A missing row or a null column falls
        // through to the path-based name.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    ?.let { return it }
                        }
                    }
        }
        return uri.path
                ?.let {
                    val lastSlash = it.lastIndexOf('/')
                    if (lastSlash != -1) it.substring(lastSlash + 1) else it
                } ?: uri.toString().removePrefix((uri.scheme ?: "") + "://")
    }

    /**
     * A null stream from the resolver is reported as FileNotFoundException carrying the uri.
     */
    override fun openInputStream(): InputStream = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

    override fun name(): String {
        return cachedName
                ?: queryDisplayName().also { cachedName = it }
    }


    override fun type(): String {
        return cachedType ?: (URLConnection.guessContentTypeFromName(name())
                ?: (resolver.getType(uri)
                        ?: "*/*")).also { cachedType = it }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        // Two instances are equal when their uris are equal, whatever they have cached.
        return this === other || other is AndroidNamedStream && uri == other.uri
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString() = "AndroidNamedStream(uri=$uri)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the uri is written, and Creator rebuilds the instance from it alone.
        parcel.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        fun fromUri(uri: Uri?): AndroidNamedStream? {
            // A null uri yields null instead of an instance.
            return uri?.let { AndroidNamedStream(it) }
        }
    }

    class Creator : Parcelable.Creator<AndroidNamedStream> {
        override fun createFromParcel(parcel: Parcel) = AndroidNamedStream(parcel.readParcelable(AndroidNamedStream::class.java.classLoader))
        override fun newArray(size: Int) = arrayOfNulls<AndroidNamedStream>(size)
    }
}
