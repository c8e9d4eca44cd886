/*
 * Creates ComponentDependencies from the app component on first access and caches it; release()
 * drops the cache, so the next access creates a fresh one.
 */
package com.obdavex.di4

import com.obdavex.App
import com.obdavex.di.Releasable

object ComponentProvider : Releasable<ComponentDependencies> {

    private var cachedComponent: ComponentDependencies? = null

    private fun loadComponent(): ComponentDependencies? =
            cachedComponent
                    ?: App.getInstance2().appComponent.createComponentDependencies().also { cachedComponent = it }

    val component: ComponentDependencies
        get() = loadComponent()!!

    /**
     * Only forgets the cached reference; a caller still holding the old component keeps using it.
     */
    override fun release() {
        cachedComponent = null
    }
}
