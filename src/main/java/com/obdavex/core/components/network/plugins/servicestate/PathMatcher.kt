package com.obdavex.core.components.network.plugins.servicestate

import okhttp3.Request

internal class PathMatcher(private val request: Request) {

    fun matchesAny(vararg urls: String): Boolean {
        return urls
            .asSequence()
            .map {
                // the url's path segments at the end of the request path, each taken literally
                // except a path template's {placeholder}, which stands for any one segment
                it
                    .substringBefore('?')
                    .trim('/')
                    .split('/')
                    .map { if (it.startsWith('{')) "[^/]+" else Regex.escape(it) }
                    .joinToString("/", "(.*/)?", "")
            }
            .map { Regex(it) }
            .any { it.matches(request.url().encodedPath().trim('/')) }
    }
}
