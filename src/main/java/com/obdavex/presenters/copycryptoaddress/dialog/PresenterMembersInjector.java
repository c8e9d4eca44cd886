/*
 * Sets the callback and args fields of a CopyCryptoAddressDialog from two providers. injectMembers
 * resolves the Callback first and the Args second. It then calls one static method per field, and
 * those methods can also be used on their own.
 */
package com.obdavex.presenters.copycryptoaddress.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<CopyCryptoAddressDialog> {
    /**
     * Holds a provider of the dialog's Callback, despite the name.
     */
    private final Provider<CopyCryptoAddressDialog.Callback> builderProvider;
    /**
     * Holds a provider of the dialog's Args, despite the name.
     */
    private final Provider<CopyCryptoAddressDialog.Args> factoryProvider;

    public PresenterMembersInjector(Provider<CopyCryptoAddressDialog.Callback> builderProvider,
            Provider<CopyCryptoAddressDialog.Args> factoryProvider) {
        this.builderProvider = builderProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(CopyCryptoAddressDialog instance) {
        injectBuilder(instance, builderProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectBuilder(CopyCryptoAddressDialog copyCryptoAddressDialog, CopyCryptoAddressDialog.Callback callback) {
        // Assigns the field directly, so a null callback is stored without a check.
        copyCryptoAddressDialog.callback = callback;
    }

    public static void injectFactory(CopyCryptoAddressDialog copyCryptoAddressDialog, CopyCryptoAddressDialog.Args args) {
        copyCryptoAddressDialog.args = args;
    }
}
