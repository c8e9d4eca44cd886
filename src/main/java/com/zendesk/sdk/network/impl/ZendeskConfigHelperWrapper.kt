/*
 * Builds a config helper whose provider store is a dynamic proxy over the original store, so every
 * provider lookup passes through ZendeskProvidersWrapper, while the original storage store is
 * reused as is.
 */
package com.zendesk.sdk.network.impl

import com.obdavex.analytics.tracking.PerformanceTracker
import java.lang.reflect.Proxy

internal class ZendeskConfigHelperWrapper(
    original: ZendeskConfigHelper,
    performanceTracker: PerformanceTracker
) :
    ZendeskConfigHelper(
        Proxy.newProxyInstance(
            original::class.java.classLoader,
            original.providerStore::class.java.interfaces,
            ZendeskProvidersWrapper(original.providerStore, performanceTracker)
        ) as ProviderStore,
        original.storageStore
    )
