/*
 * Dagger bindings for the general settings screen, where each provider returns an injected
 * concrete instance cast to the interface that other classes ask for.
 */
package com.obdavex.presenters.settings.general

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.settings.general.presenter.SettingsPresenter
import com.obdavex.presenters.settings.general.presenter.SettingsStateProvider
import com.obdavex.presenters.settings.general.presenter.SettingsStateSource
import com.obdavex.presenters.settings.general.presenter.actions.SettingsView
import com.obdavex.presenters.settings.general.view.GeneralSettingsFragment
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {
    @Provides
    fun provideInteractor(interactor: SettingsStateProvider) =
        interactor as SettingsStateSource

    /**
     * Provides no scope of its own, so the presenter is bound to the fragment each time this
     * provider runs. Binding happens before the presenter is handed to consumers, and
     * provideActions reuses this same instance as SettingsView.
     */
    @Provides
    fun providePresenter(presenter: SettingsPresenter, view: GeneralSettingsFragment, presenterBinder: PresenterBindingFactory) =
        presenter.also { presenterBinder.bindPresenter(view, presenter) } as SettingsPresenterContract

    @Provides
    fun provideView(fragment: GeneralSettingsFragment) = fragment as BaseFragment

    @Provides
    fun provideActions(presenter: SettingsPresenterContract) = presenter as SettingsView
}
