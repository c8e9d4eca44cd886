/*
 * Maps concrete classes to the unlock interfaces, including the controller as LockTrigger and the
 * no-op tracker as AppUnlockedTracker.
 */
package com.obdavex.d.unlock

/**
 * Provides implementation for unlock module bounded objects
 */
class UnlockBindings {

    fun bindAppUnlockedTracker(impl : NoOpAppUnlockedTracker) : AppUnlockedTracker = impl

    fun bindLockTrigger(controller: ActivityLockController): LockTrigger = controller

    fun bindLockRouter(router: LockRouterImpl): LockRouter = router

    fun bindUnlockTimeout(impl: DeviceModule): ActionListener = impl


}
