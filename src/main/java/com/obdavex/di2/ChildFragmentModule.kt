package com.obdavex.di2

import androidx.fragment.app.Fragment
import app.common.util.optional.b_2
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.RouterImpl
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.LifecycleComponentFactory
import com.obdavex.utils.view.TaskProgressController

class ChildFragmentModule {

    fun provideChildLifecycleComponent(chBaseFr: b_2<BaseFragment>, chFr: b_2<Fragment>,
                                       factory: LifecycleComponentFactory): LifecycleComponent {
        // Same choice as FragmentModule: chBaseFr.b() when chBaseFr.c() is true, otherwise
        // chFr.b().
        return factory.createLifecycleComponent(if (chBaseFr.c()) chBaseFr.b() else chFr.b())
    }

    fun provideRouter(lifecycleComponent: LifecycleComponent): Router = RouterImpl(lifecycleComponent)

    /**
     * Each call returns a new controller, separate from the parent fragment's.
     */
    fun provideViewState(): TaskProgressController = TaskProgressController()
}
