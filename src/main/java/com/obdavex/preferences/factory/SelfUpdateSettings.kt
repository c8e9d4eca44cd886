/*
 * Declares storage for the last seen update version and per-version ignore deadlines in
 * milliseconds.
 */
package com.obdavex.preferences.factory

interface SelfUpdateSettings {

    fun setLastVersion(version: String?)

    fun setIgnoredUntil(newVersion: String, time: Long)

    fun getIgnoredUntil(newVersion: String): Long

    fun getLastVersion(defaultVersion: String): String

    fun clear()
}
