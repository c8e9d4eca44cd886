/*
 * Dagger module for the email confirmation screen. It exposes the fragment as BaseFragment and the
 * router implementation as the contract router. It also supplies info view arguments and returns
 * the presenter only after binding it to the fragment.
 */
package com.obdavex.presenters.emailConfirmation

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.emailConfirmation.presenter.EmailConfirmationPresenter
import com.obdavex.presenters.emailConfirmation.router.EmailConfirmationRouterImpl
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import dagger.Module
import dagger.Provides

@Module
class EmailConfirmationModule {

    @Provides
    fun provideView(fragment: EmailConfirmationFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: EmailConfirmationRouterImpl): EmailConfirmationContract.Router = router

    @Provides
    fun provideInfo(lifecycleComponent: LifecycleComponent): InfoViewArgs {
        // When getViewArgs returns null, a default InfoViewArgs is supplied instead, so this
        // provider never returns null.
        return lifecycleComponent.getViewArgs<InfoViewArgs>() ?: InfoViewArgs()
    }

    @Provides
    fun bindPresenter(presenter: EmailConfirmationPresenter,
                      view: EmailConfirmationFragment,
                      presenterBinder: PresenterBindingFactory): EmailConfirmationContract.Presenter {
        // Binding happens inside the provider, so any consumer receives a presenter already bound
        // to the fragment through the factory.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
