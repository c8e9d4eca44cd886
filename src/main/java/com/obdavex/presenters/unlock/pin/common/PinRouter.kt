/*
 * Navigation contract for the PIN screens; toCheckPin uses the PIN method unless another
 * LockMethod is passed.
 */
package com.obdavex.presenters.unlock.pin.common

import com.obdavex.model.unlock.LockMethod

interface PinRouter {

    fun openPinScreen()

    fun setPinEnabled(enabled: Boolean): Unit

    fun toCheckPin(lockMethod: LockMethod = LockMethod.PIN): Unit
}
