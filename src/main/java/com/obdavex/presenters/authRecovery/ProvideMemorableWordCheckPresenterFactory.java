/*
 * Exposes the PasswordRecoveryPresenter as a HintProvider. The presenter from its provider goes
 * through ChangePasswordFlowModule.provideMemorableWordCheck and is then returned as the same
 * object, cast to HintProvider.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.memorableWord.check.presenter.HintProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMemorableWordCheckPresenterFactory
        implements Factory<HintProvider> {
    private final ChangePasswordFlowModule module;

    private final Provider<PasswordRecoveryPresenter> presenterProvider;

    public ProvideMemorableWordCheckPresenterFactory(ChangePasswordFlowModule module,
                                                     Provider<PasswordRecoveryPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public HintProvider get() {
        // Fetches the presenter from presenterProvider again on every call, so whether two calls
        // share it depends on that provider.
        return provideMemorableWordCheck(this.module, this.presenterProvider.get());
    }

    public static ProvideMemorableWordCheckPresenterFactory create(ChangePasswordFlowModule module,
                                                                   Provider<PasswordRecoveryPresenter> presenterProvider) {
        return new ProvideMemorableWordCheckPresenterFactory(module, presenterProvider);
    }

    public static HintProvider provideMemorableWordCheck(
            ChangePasswordFlowModule instance, PasswordRecoveryPresenter presenter) {
        // Invoked for its effect; the returned object is the presenter argument, which is
        // null-checked and then cast.
        instance.provideMemorableWordCheck(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // A presenter that does not implement HintProvider fails this cast with
        // ClassCastException.
        return (HintProvider) presenter;
    }
}
