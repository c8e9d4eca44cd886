/*
 * Builds per-view stores over shared caches, passing the view's screenTag as the instance id; each
 * call makes a new wrapper.
 */
package com.obdavex.cache.di

import com.obdavex.ScreenTagged

class ViewStoreFactory(private val subscriptionCache: SubscriptionCache, private val dataCache: DataCache) {

    fun dataStoreFor(viewInstanceIdHolder: ScreenTagged): ViewDataStore = InstanceDataStore(dataCache, viewInstanceIdHolder.screenTag)

    fun subscriptionsFor(viewInstanceIdHolder: ScreenTagged): ViewSubscriptions = InstanceSubscriptions(subscriptionCache, viewInstanceIdHolder.screenTag)
}
