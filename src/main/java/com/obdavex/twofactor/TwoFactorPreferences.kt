/*
 * Contract that exposes a single integer preference value.
 */
package com.obdavex.twofactor

interface TwoFactorPreferences {
    fun getPreference(): Int
}
