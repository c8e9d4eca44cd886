/*
 * Dagger factory that binds a CheckoutFreshenerProvider as the CardsFreshenerProvider. Each get
 * call takes a processor from its provider and passes it to the module's provideFreshenerProvider.
 * It then returns that same processor after a null check.
 */
package com.obdavex.services.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutProcessorFactory implements Factory<CardsFreshenerProvider> {
    private final CheckoutModule module;

    private final Provider<CheckoutFreshenerProvider> processorProvider;

    public CheckoutProcessorFactory(CheckoutModule module,
            Provider<CheckoutFreshenerProvider> processorProvider) {
        this.module = module;
        this.processorProvider = processorProvider;
    }

    @Override
    public CardsFreshenerProvider get() {
        return provideCheckoutProcessor(module, processorProvider.get());
    }

    public static CheckoutProcessorFactory create(CheckoutModule module,
            Provider<CheckoutFreshenerProvider> processorProvider) {
        return new CheckoutProcessorFactory(module, processorProvider);
    }

    public static CardsFreshenerProvider provideCheckoutProcessor(CheckoutModule instance,
            CheckoutFreshenerProvider processor) {
        // Callers receive the processor argument, not this call's return value.
        instance.provideFreshenerProvider(processor);
        return Preconditions.checkNotNull(processor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
