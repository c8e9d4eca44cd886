/*
 * Lazily creates one shared holder around the AppComponent taken from App's component. Its
 * CoreDependencies bundle supplies the Android activity and service injectors. release clears the
 * subscription cache, releases the network observer and disposes the service state handler. It
 * then clears the shared instance only if it still points at this holder.
 */
package com.obdavex.di2

import android.app.Activity
import android.app.Service
import com.obdavex.App
import com.obdavex.di.BaseRegistrable
import com.obdavex.cache.di.SubscriptionCache
import com.obdavex.core.observers.NetworkPushObserver
import com.obdavex.core.observers.ServiceStateHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

/**
 * Holds the AppComponent and releases its dependencies.
 */
class CoreComponentHolder private constructor() : BaseRegistrable(false), HasActivityInjector, HasServiceInjector {

    /**
     * This is read during construction, so App.getInstance2().component must exist before the
     * first requireCoreComponent call.
     */
    private val appComponent: AppComponent = App.getInstance2().component.appComponent()
    private val coreDependencies: CoreDependencies = appComponent.coreDependencies

    val component: AppComponent
        get() = appComponent
    companion object {

        @JvmStatic
        @Synchronized
        fun requireCoreComponent(): CoreComponentHolder {
            // A new holder is built when none exists or after release has cleared instance.
            var holder = instance
            if (holder == null) {
                holder = CoreComponentHolder()
                instance = holder
            }
            return holder
        }

        @JvmStatic
        fun requireComponent(): AppComponent = requireCoreComponent().component

        private var instance: CoreComponentHolder? = null
    }

    override fun activityInjector(): AndroidInjector<Activity> = coreDependencies.activityInjector

    override fun serviceInjector(): AndroidInjector<Service> = coreDependencies.serviceInjector

    @Synchronized
    override fun release() {
        synchronized(Companion) {
            coreDependencies.releaseAll()

            // Suppose holder A is released after holder B has replaced it. Then instance is B, the
            // check fails, and B stays registered. Only A's own dependencies are released.
            if (instance == this) {
                instance = null
            }
        }
    }

    class CoreDependencies(dispatchingAndroidActivityInjector: DispatchingAndroidInjector<Activity>,
                           dispatchingAndroidServiceInjector: DispatchingAndroidInjector<Service>,
                           private val subscriptionCache: SubscriptionCache,
                           private val connectionStatusObserver: NetworkPushObserver,
                           private val serviceStateObserver: ServiceStateHandler
    ) {

        val activityInjector = dispatchingAndroidActivityInjector
        val serviceInjector = dispatchingAndroidServiceInjector

        /**
         * Clears the subscription cache, then releases the network observer and disposes the service
         * state handler.
         */
        fun releaseAll() {
            // The cache is cleared first, and then the two observers are shut down in order.
            subscriptionCache.clear()
            connectionStatusObserver.release()
            serviceStateObserver.dispose()
        }
    }
}
