package app.net.uri

import android.net.Uri

/**
 * Converts [this] [Uri.Builder] to its opaque string representation
 */
fun Uri.Builder.toOpaqueString(): String =
    toString().replaceFirst("://", ":").trimStart('/')
