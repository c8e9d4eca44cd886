/*
 * Wires the security settings screen for Dagger. The fragment serves as BaseFragment, and the
 * concrete interactor backs the interface. The presenter is bound to the fragment before it is
 * handed out. That same presenter is then exposed again as SettingActions and Router.Callback.
 */
package com.obdavex.presenters.settings.security

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.settings.security.presenter.SecuritySettingsInteractorImpl
import com.obdavex.presenters.settings.security.presenter.SecuritySettingsPresenter
import com.obdavex.presenters.settings.security.presenter.items.SettingActions
import com.obdavex.presenters.settings.security.view.SecuritySettingsFragment
import com.obdavex.presenters.unlock.pin.common.PinCallback
import dagger.Module
import dagger.Provides

@Module
class SecuritySettingsModule {

    @Provides
    fun provideInteractor(interactor: SecuritySettingsInteractorImpl): SecuritySettingsInteractor {
        return interactor
    }

    @Provides
    fun provideView(fragment: SecuritySettingsFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun providePresenter(
        presenter: SecuritySettingsPresenter,
        view: SecuritySettingsFragment,
        presenterBinder: PresenterBindingFactory
    ): SecuritySettingsContract.Presenter {
        // Binding runs inside the provider, so the presenter is attached to the fragment before
        // any consumer receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideSettingsPresenter(presenter: SecuritySettingsContract.Presenter): SettingActions = presenter

    @Provides
    fun providePinCallback(callback: SecuritySettingsContract.Router.Callback): PinCallback = callback

    @Provides
    fun provideRouterCallback(presenter: SecuritySettingsContract.Presenter): SecuritySettingsContract.Router.Callback {
        return presenter
    }
}
