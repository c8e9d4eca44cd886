/*
 * Supplies wall-clock milliseconds for the scouts' timestamps and durations.
 */
package com.obdavex.core.components.supervisor.common

class Clock {
    fun now(): Long = System.currentTimeMillis()
}
