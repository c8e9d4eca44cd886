/*
 * Supplies a PasswordRecoveryPresenter by passing a ChangePasswordFlowPresenter, a BaseActivity
 * and a PresenterBindingFactory to ChangePasswordFlowModule.bindFlowPresenter, then returning that
 * same presenter object cast to PasswordRecoveryPresenter. get() takes one value from each
 * provider on every call and delegates to the static bindFlowPresenter. Callers can also use
 * bindFlowPresenter directly without building a factory.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.BaseActivity;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePasswordFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own, so each get() asks all three providers again. Whether the same
 * objects come back depends on how those providers are scoped.
 */
public final class ProvideChangePasswordFlowPresenterFactory implements Factory<PasswordRecoveryPresenter> {
    private final ChangePasswordFlowModule module;

    private final Provider<ChangePasswordFlowPresenter> presenterProvider;

    private final Provider<BaseActivity> activityProvider;

    private final Provider<PresenterBindingFactory> bindingProvider;

    public ProvideChangePasswordFlowPresenterFactory(ChangePasswordFlowModule module,
                                                     Provider<ChangePasswordFlowPresenter> presenterProvider,
                                                     Provider<BaseActivity> activityProvider,
                                                     Provider<PresenterBindingFactory> bindingProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public PasswordRecoveryPresenter get() {
        // The providers are read in this order (presenter, activity, binding factory) before the
        // module method runs.
        return bindFlowPresenter(this.module,
                this.presenterProvider.get(),
                this.activityProvider.get(),
                this.bindingProvider.get());
    }

    public static ProvideChangePasswordFlowPresenterFactory create(ChangePasswordFlowModule module,
                                                                   Provider<ChangePasswordFlowPresenter> presenterProvider,
                                                                   Provider<BaseActivity> activityProvider,
                                                                   Provider<PresenterBindingFactory> bindingProvider) {
        return new ProvideChangePasswordFlowPresenterFactory(module,
                presenterProvider,
                activityProvider,
                bindingProvider);
    }

    public static PasswordRecoveryPresenter bindFlowPresenter(
            ChangePasswordFlowModule instance,
            ChangePasswordFlowPresenter presenter,
            BaseActivity activity,
            PresenterBindingFactory bindingFactory) {
        // The module method runs only for its effects, and its return value is not used here.
        instance.bindFlowPresenter(presenter, activity, bindingFactory);
        // A null presenter raises NullPointerException with this message, but only after the
        // module call above has already received it.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // The result is the presenter argument itself, so if that object is not a
        // PasswordRecoveryPresenter the cast throws ClassCastException.
        return (PasswordRecoveryPresenter) presenter;
    }

}
