/*
 * Produces AccountArgs from a LifecycleComponent via the AccountDetailsProvisions module. get()
 * takes a lifecycle from its provider each time and passes it to the static providePresenter.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecyclePresenterFactory implements Factory<AccountArgs> {

    private final AccountDetailsProvisions module;

    private final Provider<LifecycleComponent> lifecycleProvider;

    public LifecyclePresenterFactory(AccountDetailsProvisions module, Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static LifecyclePresenterFactory create(AccountDetailsProvisions module,
            Provider<LifecycleComponent> lifecycleProvider) {
        return new LifecyclePresenterFactory(module, lifecycleProvider);
    }

    public static AccountArgs providePresenter(AccountDetailsProvisions instance, LifecycleComponent lifecycle) {
        // Unlike the factories beside it, this one returns the module's own result, so a null from
        // providePresenter makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePresenter(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountArgs get() {
        return providePresenter(module, lifecycleProvider.get());
    }
}
