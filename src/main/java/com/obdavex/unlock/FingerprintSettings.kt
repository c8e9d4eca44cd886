/*
 * Contract to switch a setting off or on and read it.
 */
package com.obdavex.unlock

import io.reactivex.Completable

interface FingerprintSettings {
    fun disable(): Completable
    fun enable(): Completable
    fun isEnabled(): Boolean
}
