/*
 * Contract for saving a PIN and reading a maximum length.
 */
package com.obdavex.unlock

import io.reactivex.Completable

interface PinSetup {
    fun setPin(pin: String): Completable
    fun getMaxLength(): Int
}
