package com.obdavex.di2

import androidx.fragment.app.Fragment
import app.common.util.optional.b_2
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.RouterImpl
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.LifecycleComponentFactory
import com.obdavex.utils.view.TaskProgressController

class FragmentModule {

    fun provideLifecycleComponent(
        baseFr: b_2<BaseFragment>, fr: b_2<Fragment>,
        factory: LifecycleComponentFactory
    ): LifecycleComponent {
        // When baseFr.c() is true, the BaseFragment is used. Otherwise fr.b() supplies the plain
        // Fragment.
        return factory.createLifecycleComponent(if (baseFr.c()) baseFr.b() else fr.b())
    }

    fun provideRouter(lifecycleComponent: LifecycleComponent): Router = RouterImpl(lifecycleComponent)

    /**
     * Each call returns a new controller, so fragments never share one.
     */
    fun provideViewState(): TaskProgressController = TaskProgressController()
}
