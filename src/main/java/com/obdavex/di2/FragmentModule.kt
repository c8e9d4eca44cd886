/*
 * Provides a fragment's LifecycleComponent, built from whichever of two optional fragments is
 * present. It also provides a Router built on that component and a fresh TaskProgressController
 * per call. This mirrors ChildFragmentModule.
 */
package com.obdavex.di2

import androidx.fragment.app.Fragment
import app.common.util.optional.Optional
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.RouterImpl
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.LifecycleComponentFactory
import com.obdavex.utils.view.TaskProgressController

class FragmentModule {

    /**
     * When baseFr is absent, fr.get() is called without a presence check. The Router from
     * provideRouter wraps whatever component this returns.
     */
    fun provideLifecycleComponent(
        baseFr: Optional<BaseFragment>, fr: Optional<Fragment>,
        factory: LifecycleComponentFactory
    ): LifecycleComponent {
        // When baseFr is present, the BaseFragment is used. Otherwise fr supplies the plain
        // Fragment.
        return factory.createLifecycleComponent(if (baseFr.isPresent) baseFr.get() else fr.get())
    }

    fun provideRouter(lifecycleComponent: LifecycleComponent): Router = RouterImpl(lifecycleComponent)

    fun provideViewState(): TaskProgressController = TaskProgressController()
}
