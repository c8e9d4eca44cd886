/*
 * Reports cold-start timing for the first screens shown by listening to activity lifecycle events.
 * When a screen listed in the callbacks map starts while the shared firstLaunch flag is set, the
 * owner's monitor is stopped and its result goes to that screen's reporter. The welcome, login and
 * home reporters then clear the flag and unregister; the splash reporter does not, so the next
 * screen is still measured.
 */
package com.obdavex.analytics

import android.app.Activity
import android.os.Bundle
import com.obdavex.BaseApplication
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.presenters.home.HomeActivity
import com.obdavex.presenters.login.view.LoginActivity
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.welcome.WelcomeActivity
import com.obdavex.utils.ActivityLifecycleAdapter
import kotlin.jvm.internal.Ref

class ActivityLifecycleTracker(
    private val owner: PerformanceMonitor,
    private val firstLaunch: Ref.BooleanRef,
    private val app: BaseApplication,
    performanceTracker: PerformanceTracker
) :
    ActivityLifecycleAdapter() {

  private val activityCallbacks: Map<Class<out Activity>, (Long) -> Unit> = hashMapOf(
      SplashActivity::class.java to ColdStartToSplashRef(performanceTracker),
      WelcomeActivity::class.java to { elapsed: Long ->
        performanceTracker.trackAppColdStartToLogin(elapsed)
        unregister()
      },
      LoginActivity::class.java to { elapsed: Long ->
        performanceTracker.trackAppColdStartToLogin(elapsed)
        unregister()
      },
      HomeActivity::class.java to { elapsed: Long ->
        performanceTracker.trackAppColdStartToDashboard(elapsed)
        unregister()
      }
  )

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    super.onActivityCreated(activity, savedInstanceState)
    // Creating any unlisted screen ends measurement, so no later screen start is timed.
    if (activity::class.java !in activityCallbacks.keys) {
      unregister()
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // The flag is shared with the owner; once it is false, started screens are ignored.
    if (firstLaunch.element) {
      activityCallbacks[activity::class.java]?.invoke(owner.monitor.stop())
    }
  }

  private fun unregister() {
    firstLaunch.element = false
    app.unregisterActivityLifecycleCallbacks(this)
  }
}
