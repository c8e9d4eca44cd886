package com.obdavex.core.components.network.api

/**
 * Network logging settings: the output mode and a set of header names.
 */
interface NetworkLogConfig {
    val logMode: LogMode
    val hiddenHeaders: Set<String>
}
