package com.obdavex.core.components.network.plugins.servicestate

import okhttp3.Request

internal class PathMatcher(private val request: Request) {

    fun matchesAny(vararg urls: String): Boolean {
        return urls
            .asSequence()
            .map {
                // ".*" before and after every character of the url, each character taken literally
                // (a path template's braces are no regex)
                it
                    .substringBefore('?')
                    .trimEnd(*charArrayOf())
                    .map { Regex.escape(it.toString()) }
                    .joinToString(".*", ".*", ".*")
            }
            .map { Regex(it) }
            .any { it.matches(request.url().encodedPath().trim(*charArrayOf())) }
    }
}
