/*
 * Exposes an AddressCheckStep under the AddressLookupCallback type. The provider's step goes
 * through the module's asAddressCheckStep hook, and the same object comes back cast to
 * AddressLookupCallback.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.address.AddressLookupCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressProvideFactory implements Factory<AddressLookupCallback> {
    private final VerificationStepsProvider module;
    private final Provider<AddressCheckStep> addressSourceProvider;

    public AddressProvideFactory(VerificationStepsProvider module, Provider<AddressCheckStep> addressSourceProvider) {
        this.module = module;
        this.addressSourceProvider = addressSourceProvider;
    }

    @Override public AddressLookupCallback get() {
        return provideAddress(module, addressSourceProvider.get());
    }

    public static AddressProvideFactory create(VerificationStepsProvider module, Provider<AddressCheckStep> addressSourceProvider) {
        return new AddressProvideFactory(module, addressSourceProvider);
    }

    /**
     * Only the argument is returned, and whatever asAddressCheckStep returns is discarded. Order
     * matters for null input: the module sees the null first, and checkNotNull then throws. The
     * cast fails with ClassCastException if AddressCheckStep does not implement
     * AddressLookupCallback.
     */
    public static AddressLookupCallback provideAddress(VerificationStepsProvider instance, AddressCheckStep addressSource) {
        instance.asAddressCheckStep(addressSource);
        Preconditions.checkNotNull(addressSource, "Cannot return null from a non-@Nullable @Provides method");
        return (AddressLookupCallback) addressSource;
    }
}
