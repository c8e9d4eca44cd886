/*
 * Produces TopUpWithExternalCardAmountInputArgs for the amount-entry screen by handing a
 * LifecycleComponent to the module's provideArgs; CheckoutAmountAccountsFactory then consumes
 * these args.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountPresenterFactory implements Factory<TopUpWithExternalCardAmountInputArgs> {
    private final CheckoutAmountEnterModule module;
    private final Provider<LifecycleComponent> lifecycleProvider;

    public CheckoutAmountPresenterFactory(CheckoutAmountEnterModule module, Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static CheckoutAmountPresenterFactory create(CheckoutAmountEnterModule module, Provider<LifecycleComponent> lifecycleProvider) {
        return new CheckoutAmountPresenterFactory(module, lifecycleProvider);
    }

    /**
     * Returns the module's own result rather than its argument. A null from provideArgs throws
     * NullPointerException, and the LifecycleComponent itself is not checked.
     */
    public static TopUpWithExternalCardAmountInputArgs providePresenter(CheckoutAmountEnterModule module, LifecycleComponent inputArgs) {
        return Preconditions.checkNotNull(module.provideArgs(inputArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopUpWithExternalCardAmountInputArgs get() {
        // Nothing is cached, so provideArgs runs once per call.
        return providePresenter(module, lifecycleProvider.get());
    }
}
