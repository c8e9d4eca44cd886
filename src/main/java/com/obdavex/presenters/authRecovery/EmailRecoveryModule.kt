/*
 * Dagger module for the change-password fragment. It reads ChangePasswordArgs from the lifecycle
 * component, binds ChangePasswordPresenter to ChangePasswordFragment and exposes that presenter as
 * EmailRecoveryPresenter. The fragment is also offered as BaseFragment.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.authRecovery.state.ChangePasswordArgs
import com.obdavex.presenters.authRecovery.state.ChangePasswordPresenter
import com.obdavex.presenters.authRecovery.view.ChangePasswordFragment
import dagger.Module
import dagger.Provides

@Module
class EmailRecoveryModule {

    @Provides
    fun provideSessionPresenter(lifecycleComponent: LifecycleComponent): ChangePasswordArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }

    @Provides
    fun bindRecoveryPresenter(
        presenter: ChangePasswordPresenter,
        view: ChangePasswordFragment,
        presenterBinder: PresenterBindingFactory
    ): EmailRecoveryPresenter {
        // The binding happens inside the provider, so anything that injects EmailRecoveryPresenter
        // receives a presenter already tied to the fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideRecoveryView(fragment: ChangePasswordFragment): BaseFragment = fragment
}
