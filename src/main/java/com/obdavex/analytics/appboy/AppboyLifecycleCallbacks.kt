/*
 * Ties Appboy to the activity lifecycle. It opens a session when an activity starts and closes it
 * when the activity stops. Creating an activity makes sure the in-app message manager is
 * subscribed to message events. Resuming an activity registers it with the manager, and pausing
 * unregisters it, unless the activity's class is in the excluded set.
 */
package com.obdavex.analytics.appboy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.appboy.Appboy
import com.appboy.ui.inappmessage.AppboyInAppMessageManager

class AppboyLifecycleCallbacks(
    excludedFromInAppMessages: Collection<Class<*>>
) : Application.ActivityLifecycleCallbacks {

    /**
     * The classes are copied in at construction, so later changes to the caller's collection have
     * no effect.
     */
    private val excludedClasses = HashSet<Class<*>>()

    init {
        excludedClasses.addAll(excludedFromInAppMessages)
    }

    /**
     * Matches the exact runtime class only, so a subclass of an excluded activity still shows
     * in-app messages.
     */
    private fun isExcluded(activity: Activity) = excludedClasses.contains(activity.javaClass)

    override fun onActivityStarted(activity: Activity) {
        Appboy.getInstance(activity.applicationContext).openSession(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (isExcluded(activity)) return
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {
        Appboy.getInstance(activity.applicationContext).closeSession(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(activity.applicationContext)
    }

    override fun onActivityPaused(activity: Activity) {
        if (isExcluded(activity)) return
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
    }
}
