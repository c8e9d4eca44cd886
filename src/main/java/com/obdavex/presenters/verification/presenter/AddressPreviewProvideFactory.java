/*
 * Exposes an AddressCheckStep under the PreviewAddressResult type. get() takes the step from its
 * provider, runs the module's asAddressPreviewStep hook, and returns that same object cast to
 * PreviewAddressResult. AddressProvideFactory exposes the same step type as an
 * AddressLookupCallback.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.address.preview.PreviewAddressResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressPreviewProvideFactory implements Factory<PreviewAddressResult> {
    private final VerificationStepsProvider module;
    private final Provider<AddressCheckStep> addressCheckStepProvider;

    public AddressPreviewProvideFactory(VerificationStepsProvider module, Provider<AddressCheckStep> addressCheckStepProvider) {
        this.module = module;
        this.addressCheckStepProvider = addressCheckStepProvider;
    }

    @Override public PreviewAddressResult get() {
        return provideAddressPreview(module, addressCheckStepProvider.get());
    }

    public static AddressPreviewProvideFactory create(VerificationStepsProvider module, Provider<AddressCheckStep> addressCheckStepProvider) {
        return new AddressPreviewProvideFactory(module, addressCheckStepProvider);
    }

    /**
     * The hook's return value is dropped, and the returned object is the argument itself. A null
     * argument passes through asAddressPreviewStep before checkNotNull rejects it. A step that
     * does not implement PreviewAddressResult fails at the cast with ClassCastException.
     */
    public static PreviewAddressResult provideAddressPreview(VerificationStepsProvider instance, AddressCheckStep addressCheckStep) {
        instance.asAddressPreviewStep(addressCheckStep);
        Preconditions.checkNotNull(addressCheckStep, "Cannot return null from a non-@Nullable @Provides method");
        return (PreviewAddressResult) addressCheckStep;
    }
}
