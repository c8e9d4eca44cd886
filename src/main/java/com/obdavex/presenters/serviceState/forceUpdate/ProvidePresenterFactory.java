/*
 * Supplies the ForceUpdatePresenter by combining three provided objects: the
 * ForceUpdatePresenterImpl, the ForceUpdateFragment and a PresenterBindingFactory. All three are
 * passed to ForceUpdateModule.bindPresenter, yet only the implementation object is returned, cast
 * to the presenter interface. The fragment and binding factory therefore matter only through what
 * bindPresenter does with them.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdatePresenterImpl;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ForceUpdatePresenter> {
    private final ForceUpdateModule module;
    /**
     * Named interactorProvider, but it yields the presenter implementation that becomes the
     * returned object.
     */
    private final Provider<ForceUpdatePresenterImpl> interactorProvider;
    private final Provider<ForceUpdateFragment> viewProvider;
    private final Provider<PresenterBindingFactory> basePresenterProvider;

    public ProvidePresenterFactory(ForceUpdateModule module,
            Provider<ForceUpdatePresenterImpl> interactorProvider,
            Provider<ForceUpdateFragment> viewProvider,
            Provider<PresenterBindingFactory> basePresenterProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.basePresenterProvider = basePresenterProvider;
    }

    public static ProvidePresenterFactory create(ForceUpdateModule module,
            Provider<ForceUpdatePresenterImpl> interactorProvider,
            Provider<ForceUpdateFragment> viewProvider,
            Provider<PresenterBindingFactory> basePresenterProvider) {
        return new ProvidePresenterFactory(module, interactorProvider, viewProvider, basePresenterProvider);
    }

    /**
     * The order is fixed: bindPresenter runs first, then the null check on the implementation,
     * then the cast. A null implementation throws a NullPointerException only after bindPresenter
     * has received it.
     */
    public static ForceUpdatePresenter proxyProvidePresenter(ForceUpdateModule instance,
            ForceUpdatePresenterImpl interactor, ForceUpdateFragment view,
            PresenterBindingFactory basePresenter) {
        instance.bindPresenter(interactor, view, basePresenter);
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return (ForceUpdatePresenter) interactor;
    }

    @Override
    public ForceUpdatePresenter get() {
        // Each provider is queried once per call, in argument order: implementation, fragment,
        // binding factory.
        return proxyProvidePresenter(module, interactorProvider.get(), viewProvider.get(),
                basePresenterProvider.get());
    }
}
