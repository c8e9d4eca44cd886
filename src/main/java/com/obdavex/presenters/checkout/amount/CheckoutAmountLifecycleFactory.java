/*
 * Produces TopUpWithExternalCardAmountConfirmArgs for the confirmation screen by handing a
 * LifecycleComponent to the module's provideArgs and returning what the module builds.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountLifecycleFactory implements Factory<TopUpWithExternalCardAmountConfirmArgs> {
    private final TopUpWithExternalCardAmountConfirmationModule module;
    private final Provider<LifecycleComponent> lifecycleProvider;

    public CheckoutAmountLifecycleFactory(TopUpWithExternalCardAmountConfirmationModule module,
                                          Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static CheckoutAmountLifecycleFactory create(TopUpWithExternalCardAmountConfirmationModule module, Provider<LifecycleComponent> lifecycleProvider) {
        return new CheckoutAmountLifecycleFactory(module, lifecycleProvider);
    }

    /**
     * The module's result is returned, so the null check applies to provideArgs' output: a null
     * result throws NullPointerException, while the LifecycleComponent passed in is not checked
     * here.
     */
    public static TopUpWithExternalCardAmountConfirmArgs provideLifecycle(TopUpWithExternalCardAmountConfirmationModule module, LifecycleComponent inputArgs) {
        return Preconditions.checkNotNull(module.provideArgs(inputArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopUpWithExternalCardAmountConfirmArgs get() {
        // Each call re-resolves the LifecycleComponent and calls provideArgs again.
        return provideLifecycle(module, lifecycleProvider.get());
    }
}
