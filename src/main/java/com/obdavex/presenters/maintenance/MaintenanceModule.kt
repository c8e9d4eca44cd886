/*
 * Dagger bindings for the maintenance fragment, which map the concrete fragment, router and
 * presenter to the types the graph asks for. The presenter provision also binds the presenter to
 * the MaintenanceFragment before handing it out.
 */
package com.obdavex.presenters.maintenance

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.maintenance.di.presenter.MaintenancePresenterImpl
import com.obdavex.presenters.maintenance.di.router.MaintenanceRouterImpl
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceFragment
import dagger.Module
import dagger.Provides

@Module
class MaintenanceModule {

    @Provides
    fun provideFragment(fragment: MaintenanceFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(maintenanceRouter: MaintenanceRouterImpl): MaintenanceRouter {
        return maintenanceRouter
    }

    @Provides
    fun providePresenter(
            presenter: MaintenancePresenterImpl,
            view: MaintenanceFragment,
            presenterBinder: PresenterBindingFactory): MaintenancePresenter {
        // Binding happens inside the provider, so requesting MaintenancePresenter from this graph
        // is what wires the presenter to the view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideInfoViewState(lifecycleComponent: LifecycleComponent): InfoViewArgs {
        // Falls back to a default InfoViewArgs when none are attached, so this provision never
        // yields null.
        lifecycleComponent.getViewArgs<InfoViewArgs>()?.let { return it }
        return InfoViewArgs()
    }
}
