/*
 * Exposes the injected VerificationFlowPresenter as the VerificationFlowController binding. get()
 * takes a presenter from presenterProvider and passes it through provideFlowListener, which calls
 * the module's provideController and then returns the same presenter after a null check.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowListenerFactory implements Factory<VerificationFlowController> {
    private final VerificationFlowModule module;
    private final Provider<VerificationFlowPresenter> presenterProvider;

    public FlowListenerFactory(VerificationFlowModule module, Provider<VerificationFlowPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static FlowListenerFactory create(VerificationFlowModule module, Provider<VerificationFlowPresenter> presenterProvider) {
        return new FlowListenerFactory(module, presenterProvider);
    }

    /**
     * The static form builds the binding from a presenter already in hand, without going through a
     * Provider.
     */
    public static VerificationFlowController provideFlowListener(VerificationFlowModule module, VerificationFlowPresenter presenter) {
        module.provideController(presenter);
        // A null presenter is passed to provideController first, and only then fails here with
        // NullPointerException.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public VerificationFlowController get() {
        return provideFlowListener(module, presenterProvider.get());
    }
}
