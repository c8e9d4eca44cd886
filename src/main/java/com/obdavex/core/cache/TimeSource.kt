/*
 * Abstraction over two clocks, wall time and uptime, both read in milliseconds.
 */
package com.obdavex.core.cache

interface TimeSource {

    val wallTimeMillis: Long

    val uptimeMillis: Long
}
