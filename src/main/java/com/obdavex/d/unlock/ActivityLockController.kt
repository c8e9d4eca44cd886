/*
 * Locks the app as the user moves between activities. It watches activity lifecycle callbacks,
 * keeps the resumed activity in a weak reference, and asks UnlockService for the lock status each
 * time an activity is created or resumed. With an active session and a non-lock-screen activity, a
 * locked status goes to LockRouter and an unlocked one goes to AppUnlockedTracker. Pausing the
 * current activity starts the countdown. Example: going from A to B pauses A, which starts the
 * countdown; B's create then finds the countdown within its timeout, so the app stays unlocked.
 */
package com.obdavex.d.unlock

import android.app.Activity
import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.BaseApplication
import com.obdavex.session.SessionManager
import com.obdavex.model.unlock.LockMethod
import com.obdavex.model.unlock.LockStatus
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity
import com.obdavex.utils.ActivityLifecycleAdapter
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class ActivityLockController(private val app: BaseApplication,
                             private val unlockService: UnlockService,
                             private val userSession: SessionManager,
                             private val timeoutProvider: ActionListener,
                             private val router: LockRouter,
                             private val appUnlockedTracker: AppUnlockedTracker) : ActivityLifecycleAdapter(), LockTrigger {

    /**
     * Guards against registering the callbacks twice if startTracking is called again.
     */
    private var registered = false

    /**
     * Weak, so the controller does not keep a finished activity alive; null when no activity is
     * current.
     */
    private var resumedActivity: WeakReference<Activity>? = null

    override fun startTracking() {
        if (!registered) {
            app.registerActivityLifecycleCallbacks(this)
            registered = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        resumedActivity = WeakReference(activity)
        notifyLifecycle(activity, AppUnlockedTracker.LifecycleMethod.ON_CREATE)
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
        notifyLifecycle(activity, AppUnlockedTracker.LifecycleMethod.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        // Must run before clearIfCurrent, since the countdown starts only for the activity still
        // recorded as current.
        unlockOnPause(activity)
        clearIfCurrent(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        clearIfCurrent(activity)
    }

    private fun notifyLifecycle(activity: Activity, lifecycleMethod: AppUnlockedTracker.LifecycleMethod) {
        // Fetched before the session check, so getLockStatus still stops the countdown when no
        // session is active.
        val lockStatus = unlockService.getLockStatus()
        handleLockStatus(lockStatus, activity, lifecycleMethod)
    }

    private fun handleLockStatus(
        lockStatus: LockStatus,
        activity: Activity,
        lifecycleMethod: AppUnlockedTracker.LifecycleMethod,
    ) {
        if (!userSession.isSessionActive()) return

        // Lock screens are skipped so that showing the unlock screen does not route to it again.
        if (isCurrent(activity) && !isLockScreen(activity)) {
            if (!lockStatus.isLocked) {
                appUnlockedTracker.trackAppUnlocked(activity, lifecycleMethod)
                return
            }

            val lockMethod = lockStatus.lockMethod
            routeToUnlock(activity, lockMethod)
        }
    }

    private fun isLockScreen(currentActivity: Activity): Boolean {
        return lockScreenActivities.any {
            it.isInstance(currentActivity)
        }
    }

    private fun unlockOnPause(activity: Activity) {
        if (!isCurrent(activity)) {
            return
        }

        val timeout = timeoutProvider.getTimeout(activity)
        unlockService.startCountDown(timeout)
    }

    private fun isCurrent(activity: Activity): Boolean {
        return resumedActivity?.get() === activity
    }

    /**
     * A pause or destroy of some other activity leaves the current one in place.
     */
    private fun clearIfCurrent(activity: Activity) {
        if (isCurrent(activity)) {
            resumedActivity = null
        }
    }

    private fun routeToUnlock(activity: Activity, method: LockMethod) {
        router.routeToUnlock(activity, method)
    }

    companion object {
        private val lockScreenActivities: List<KClass<out BaseActivity>> = listOf(
            CombinedUnlockActivity::class,
            SplashActivity::class
        )
    }
}
