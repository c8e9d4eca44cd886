/*
 * Makes the injected VerificationFlowPresenter available as a VerificationPresenterHolder. Each
 * get() requests a presenter from presenterProvider, lets the module's provideVerificationHolder
 * see it, and returns that instance once it is known to be non-null.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowPresenterFactory implements Factory<VerificationPresenterHolder> {
    private final VerificationFlowModule module;
    private final Provider<VerificationFlowPresenter> presenterProvider;

    public FlowPresenterFactory(VerificationFlowModule module, Provider<VerificationFlowPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static FlowPresenterFactory create(VerificationFlowModule module, Provider<VerificationFlowPresenter> presenterProvider) {
        return new FlowPresenterFactory(module, presenterProvider);
    }

    public static VerificationPresenterHolder provideFlowPresenter(VerificationFlowModule module, VerificationFlowPresenter presenter) {
        // Called for its effects only; the holder handed out is the presenter argument, not a
        // module result.
        module.provideVerificationHolder(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public VerificationPresenterHolder get() {
        // Nothing is cached here, so two calls share an instance only if presenterProvider returns
        // the same one.
        return provideFlowPresenter(module, presenterProvider.get());
    }
}
