/*
 * Sets up crash reporting by building Fabric with a Crashlytics kit and its NDK kit. Outside
 * Robolectric tests it also starts Fabric and logs activity and fragment lifecycle events as
 * messages through ErrorLogger. All the work runs in the constructor, so creating one instance is
 * the whole setup.
 */
package com.obdavex.diagnostics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.crashlytics.android.ndk.CrashlyticsNdk
import com.obdavex.utils.ActivityLifecycleAdapter
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.TestEnvironment
import io.fabric.sdk.android.Fabric

class DiagnosticsInitializer(context: Context, reportCrashes: Boolean, debuggable: Boolean) {
    init {
        // When reportCrashes is false the core is built disabled, so both kits are still built
        // without turning crash reporting on; debuggable is handed to the Fabric builder
        // unchanged.
        val core = CrashlyticsCore.Builder()
            .disabled(!reportCrashes)
            .build()
        val crashlytics = Crashlytics.Builder().core(core).build()
        val ndkKit = CrashlyticsNdk()
        val fabric = Fabric.Builder(context)
            .kits(crashlytics, ndkKit)
            .debuggable(debuggable)
            .build()

        // Under Robolectric the Fabric instance is built but never started, and no lifecycle
        // callbacks are registered. If the application context is not an Application, the activity
        // logger is skipped without any error.
        if (!TestEnvironment.isRunningRobolectricTest) {
            Fabric.with(fabric)
            (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(LifecycleLogger())
        }
    }

    /**
     * Each overridden activity event is logged as the event name, the class name and the identity
     * hash in hex, so two instances of the same class can be told apart. Events that are not
     * overridden here are not logged.
     */
    private class LifecycleLogger : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ErrorLogger.logMessage("activity created ${activity.javaClass.name}@${Integer.toHexString(activity.hashCode())}")
            // Registers a new fragment logger on each FragmentActivity as it is created. The
            // recursive flag is true, so nested child fragments are logged as well.
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleLogger(), true)
            }
        }

        override fun onActivityStarted(activity: Activity) {ErrorLogger.logMessage("activity started ${activity.javaClass.name}@${Integer.toHexString(activity.hashCode())}")}
        override fun onActivityStopped(activity: Activity) {ErrorLogger.logMessage("activity stopped ${activity.javaClass.name}@${Integer.toHexString(activity.hashCode())}")}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {ErrorLogger.logMessage("activity savedState ${activity.javaClass.name}@${Integer.toHexString(activity.hashCode())}")}
        override fun onActivityDestroyed(activity: Activity) {ErrorLogger.logMessage("activity destroyed ${activity.javaClass.name}@${Integer.toHexString(activity.hashCode())}")}
    }

    /**
     * Logs each fragment event in the same format as the activity logger, as the event name, the
     * fragment class and its identity hash in hex.
     */
    private class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {ErrorLogger.logMessage("fragment preCreated ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {ErrorLogger.logMessage("fragment created ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {ErrorLogger.logMessage("fragment viewCreated ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {ErrorLogger.logMessage("fragment onActivityCreated ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {ErrorLogger.logMessage("fragment started ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {ErrorLogger.logMessage("fragment stopped ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {ErrorLogger.logMessage("fragment savedState ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {ErrorLogger.logMessage("fragment viewDestroyed ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {ErrorLogger.logMessage("fragment destroyed ${f.javaClass.name}@${Integer.toHexString(f.hashCode())}")}
    }
}
