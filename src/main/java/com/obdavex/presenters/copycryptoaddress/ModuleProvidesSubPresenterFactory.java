/*
 * Exposes the CopyCryptoAddressContract binding again under the CopyCryptoAddressDialog.Callback
 * type. get() takes the contract from its provider and passes it to the module's provideView. It
 * then null-checks the instance and casts it to Callback. So the dialog's callback is the same
 * object that was bound as the contract for that resolution.
 */
package com.obdavex.presenters.copycryptoaddress;

import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesSubPresenterFactory implements Factory<CopyCryptoAddressDialog.Callback> {
    private final CopyCryptoAddressModule module;
    private final Provider<CopyCryptoAddressContract> contractProvider;

    public ModuleProvidesSubPresenterFactory(CopyCryptoAddressModule module, Provider<CopyCryptoAddressContract> provider) {
        this.module = module;
        this.contractProvider = provider;
    }

    public static ModuleProvidesSubPresenterFactory create(CopyCryptoAddressModule module, Provider<CopyCryptoAddressContract> provider) {
        return new ModuleProvidesSubPresenterFactory(module, provider);
    }

    public static CopyCryptoAddressDialog.Callback provideSubPresenter(CopyCryptoAddressModule module, CopyCryptoAddressContract contract) {
        // The argument, not the module's result, is checked and returned.
        module.provideView(contract);
        // A null contract throws NullPointerException with this message.
        Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
        // ClassCastException here means the contract object does not also implement the dialog's
        // Callback interface.
        return (CopyCryptoAddressDialog.Callback) contract;
    }

    @Override
    public CopyCryptoAddressDialog.Callback get() {
        // Asks the contract provider on every call; any sharing of instances depends on how that
        // provider is scoped.
        return ModuleProvidesSubPresenterFactory.provideSubPresenter(module, contractProvider.get());
    }
}
