/*
 * Lazily creates one shared holder. Its constructor takes appDependencies from App's component and
 * keeps the Dependencies bundle, which supplies the Android activity and service injectors and
 * owns the subscription cache and observers. Building Dependencies subscribes the warnings
 * observer. release clears that state and drops the shared instance, so the next requireInstance
 * builds a fresh holder and graph.
 */
package com.obdavex.di2

import android.app.Activity
import android.app.Service
import com.obdavex.App
import com.obdavex.di.BaseRegistrable
import com.obdavex.cache.di.CacheCleanupSubscriber
import com.obdavex.cache.di.CacheSubscriptions
import com.obdavex.cache.di.SubscriptionCache
import com.obdavex.core.observers.AddressDraftObserver
import com.obdavex.core.observers.WarningsObserver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

class AppComponentHolder private constructor() : BaseRegistrable(true), HasActivityInjector, HasServiceInjector {

    /**
     * This is read during construction, so App.getInstance2().component must be ready before the
     * first requireInstance call.
     */
    val component: AppDependencies = App.getInstance2().component.appDependencies()
    private val dependencies: Dependencies = component.dependencies

    companion object {

        @JvmStatic
        @Synchronized
        fun requireInstance(): AppComponentHolder {
            // A holder is built on the first call and again after release has cleared instance.
            // Otherwise the existing holder is returned.
            var holder = instance
            if (holder == null) {
                holder = AppComponentHolder()
                instance = holder
            }
            return holder
        }

        @JvmStatic
        fun requireComponent(): AppDependencies = requireInstance().component

        /**
         * This is null before the first requireInstance call and after each release.
         */
        private var instance: AppComponentHolder? = null
    }

    override fun activityInjector(): AndroidInjector<Activity> = dependencies.activityInjector

    override fun serviceInjector(): AndroidInjector<Service> = dependencies.serviceInjector

    @Synchronized
    override fun release() {
        // The Companion lock is held while the graph state is released and instance is set to
        // null. Unlike CoreComponentHolder.release, instance is cleared without checking that it
        // still refers to this holder.
        synchronized(Companion) {
            dependencies.releaseAll()
            instance = null
        }
    }

    class Dependencies internal constructor(dispatchingAndroidActivityInjector: DispatchingAndroidInjector<Activity>,
                       dispatchingAndroidServiceInjector: DispatchingAndroidInjector<Service>,
                       private val subscriptionCache: SubscriptionCache,
                       private val profileStatusObserver: AddressDraftObserver,
                       // Only held by this object, never read.
                       private val activityEventsStreamConnection: CacheCleanupSubscriber,
                       private val fragmentEventsStreamConnection: CacheSubscriptions,
                       private val verificationStatusObserver: WarningsObserver
    ) {

        val activityInjector = dispatchingAndroidActivityInjector
        val serviceInjector = dispatchingAndroidServiceInjector

        /**
         * The subscription starts as soon as the graph constructs Dependencies, before any holder
         * method is called. releaseAll undoes it.
         */
        init {
            verificationStatusObserver.subscribe()
        }

        /**
         * The subscription cache is cleared first. Then the address-draft observer and the
         * warnings observer subscribed in init are released.
         */
        fun releaseAll() {
            subscriptionCache.clear()
            profileStatusObserver.release()
            verificationStatusObserver.release()
        }
    }
}
