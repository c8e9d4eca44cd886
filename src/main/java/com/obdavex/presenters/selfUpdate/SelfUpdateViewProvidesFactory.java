/*
 * Supplies Dagger with SelfUpdateActions for the self-update screen. get gathers a
 * SelfUpdatePresenter, a SelfUpdateFragment and a PresenterBindingFactory from three providers. It
 * passes all of them, with SelfUpdateModule, to the static provideSelfUpdateFragmentPresenter.
 * That method lets the module see all three, then returns the presenter itself cast to
 * SelfUpdateActions.
 */
package com.obdavex.presenters.selfUpdate;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.selfUpdate.presenter.SelfUpdatePresenter;
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfUpdateViewProvidesFactory implements Factory<SelfUpdateActions> {

    private final SelfUpdateModule module;

    private final Provider<SelfUpdatePresenter> presenterProvider;

    /**
     * Yields the SelfUpdateFragment, which reaches the module as its interactor argument.
     */
    private final Provider<SelfUpdateFragment> interactorProvider;

    /**
     * Yields the PresenterBindingFactory, which reaches the module as its view argument.
     */
    private final Provider<PresenterBindingFactory> viewProvider;

    public SelfUpdateViewProvidesFactory(SelfUpdateModule module,
                                         Provider<SelfUpdatePresenter> presenterProvider,
                                         Provider<SelfUpdateFragment> interactorProvider,
                                         Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
    }

    public static SelfUpdateViewProvidesFactory create(SelfUpdateModule module,
                                                       Provider<SelfUpdatePresenter> presenterProvider,
                                                       Provider<SelfUpdateFragment> interactorProvider,
                                                       Provider<PresenterBindingFactory> viewProvider) {
        return new SelfUpdateViewProvidesFactory(module,
                presenterProvider, interactorProvider, viewProvider);
    }

    public static SelfUpdateActions provideSelfUpdateFragmentPresenter(
            SelfUpdateModule instance,
            SelfUpdatePresenter presenter,
            SelfUpdateFragment interactor,
            PresenterBindingFactory view) {
        instance.providePresenter$main(presenter, interactor, view);
        // Only the presenter is null-checked and returned. The fragment and binding factory are
        // used solely by the module call above, so a null presenter fails here with a
        // NullPointerException.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (SelfUpdateActions) presenter;
    }

    @Override
    public SelfUpdateActions get() {
        // Providers are resolved in parameter order: presenter, then fragment, then binding
        // factory.
        return provideSelfUpdateFragmentPresenter(module,
                presenterProvider.get(),
                interactorProvider.get(),
                viewProvider.get());
    }
}
