/*
 * Supplies the VerificationFlowView binding, which is the injected VerificationFlowPresenter
 * itself. get() draws one value from each of its three providers, then provideFlowComponent hands
 * all three to the module's bindPresenter before checking and returning the presenter. The
 * activity and binding factory only feed bindPresenter; they never become the result.
 */
package com.obdavex.presenters.verification;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowComponentFactory implements Factory<VerificationFlowView> {
    private final VerificationFlowModule module;
    private final Provider<VerificationFlowPresenter> presenterProvider;
    private final Provider<VerificationFlowActivity> activityProvider;
    private final Provider<PresenterBindingFactory> viewProvider;

    public FlowComponentFactory(VerificationFlowModule module, Provider<VerificationFlowPresenter> presenterProvider, Provider<VerificationFlowActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
    }

    public static FlowComponentFactory create(VerificationFlowModule module, Provider<VerificationFlowPresenter> presenterProvider, Provider<VerificationFlowActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new FlowComponentFactory(module, presenterProvider, activityProvider, viewProvider);
    }

    public static VerificationFlowView provideFlowComponent(VerificationFlowModule module, VerificationFlowPresenter presenter, VerificationFlowActivity activity, PresenterBindingFactory bindingFactory) {
        // Receives the presenter, activity and binding factory together; its result, if any, is
        // not used.
        module.bindPresenter(presenter, activity, bindingFactory);
        // Only the presenter is null-checked here; for presenter P, activity A and factory F the
        // result is P.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public VerificationFlowView get() {
        // Java evaluates the arguments left to right, so the presenter is fetched first, then the
        // activity, then the binding factory; each provider is queried once per get().
        return provideFlowComponent(module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
    }
}
