/*
 * String and Uri helpers that spot app deep links by prefix, build a link from a bare action word,
 * and read the "action" query parameter, comparing it case-insensitively.
 */
package com.obdavex.domain.deeplink

import android.net.Uri

internal fun String.isDeepLink(): Boolean {
    return startsWith("https://links.example") || startsWith("exampleapp")
}

internal fun String.toDeepLink(): Uri {
    return when {
        contains("://") -> {
            val uri = Uri.parse(this)
            uri
        }
        else -> Uri.Builder()
                .scheme("exampleapp").authority("open").appendQueryParameter("action", this).build()
    }
}

internal fun Uri.hasAction(action: String): Boolean {
    return action.equals(getAction(), true)
}

/**
 * Any exception from the lookup becomes null, so hasAction is then false.
 */
internal fun Uri.getAction(): String? {
    return try {
        getQueryParameter("action")
    } catch (e: Exception) {
        null
    }
}

fun Uri.isDeeplink(): Boolean {
    return this.toString().isDeepLink()
}
