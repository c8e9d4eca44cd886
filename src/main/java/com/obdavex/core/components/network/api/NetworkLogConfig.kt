package com.obdavex.core.components.network.api

/**
 * Network logging settings: the output mode and the URL patterns (regexes) whose calls the mode applies to.
 */
interface NetworkLogConfig {
    val logMode: LogMode
    val ignoredUrls: Set<String>
}
