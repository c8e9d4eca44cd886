/*
 * Dagger factory that supplies a CheckoutMapper by asking the checkout module for one on every get
 * call; it needs no other dependencies.
 */
package com.obdavex.services.checkout;

import com.obdavex.services.checkout.api.model.CheckoutMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutMapperFactory implements Factory<CheckoutMapper> {
    private final CheckoutModule module;

    public CheckoutMapperFactory(CheckoutModule module) {
        this.module = module;
    }

    @Override
    public CheckoutMapper get() {
        return provideCheckoutMapper(module);
    }

    public static CheckoutMapperFactory create(CheckoutModule module) {
        return new CheckoutMapperFactory(module);
    }

    public static CheckoutMapper provideCheckoutMapper(CheckoutModule instance) {
        // A null mapper from the module is rejected here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideCheckoutMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
