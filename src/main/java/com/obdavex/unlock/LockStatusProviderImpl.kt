/*
 * Forwards both the lock status snapshot and the lock method stream directly to the unlock
 * service, with no caching or transformation.
 */
package com.obdavex.unlock

import com.obdavex.d.unlock.UnlockService
import com.obdavex.model.unlock.LockMethod
import com.obdavex.model.unlock.LockStatus
import io.reactivex.Observable

class LockStatusProviderImpl(
        private val unlockService: UnlockService
) : LockStatusProvider {

    override fun getLockStatus(): LockStatus {
        return unlockService.getLockStatus()
    }

    override fun observeLockMethods(): Observable<LockMethod> {
        return unlockService.observeLockMethod()
    }
}
