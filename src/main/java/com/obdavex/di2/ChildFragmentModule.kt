/*
 * Provides a child fragment's LifecycleComponent, built from whichever of two optional fragments
 * is present. It also provides a Router built on that component and a new TaskProgressController
 * on each call.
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

class ChildFragmentModule {

    /**
     * When chBaseFr is absent, chFr.get() is called whether or not chFr is present.
     */
    fun provideChildLifecycleComponent(chBaseFr: Optional<BaseFragment>, chFr: Optional<Fragment>,
                                       factory: LifecycleComponentFactory): LifecycleComponent {
        // Same choice as FragmentModule: chBaseFr when it is present, otherwise
        // chFr.
        return factory.createLifecycleComponent(if (chBaseFr.isPresent) chBaseFr.get() else chFr.get())
    }

    fun provideRouter(lifecycleComponent: LifecycleComponent): Router = RouterImpl(lifecycleComponent)

    fun provideViewState(): TaskProgressController = TaskProgressController()
}
