/*
 * Contract for a snapshot of the lock status and a stream of lock methods.
 */
package com.obdavex.unlock

import com.obdavex.model.unlock.LockMethod
import com.obdavex.model.unlock.LockStatus
import io.reactivex.Observable

interface LockStatusProvider {
    fun getLockStatus(): LockStatus
    fun observeLockMethods(): Observable<LockMethod>
}
