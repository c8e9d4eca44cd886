package com.obdavex.core.components.network.plugins.servicestate

import okhttp3.Request

internal class PathMatcher(private val request: Request) {

    fun matchesAny(vararg urls: String): Boolean {
        return urls
            .asSequence()
            .map {
                // the empty pattern puts ".*" before and after every character of the url
                it
                    .substringBefore('?')
                    .trimEnd(*charArrayOf())
                    .replace(Regex(""), ".*")
            }
            .map { Regex(it) }
            .any { it.matches(request.url().encodedPath().trim(*charArrayOf())) }
    }
}
