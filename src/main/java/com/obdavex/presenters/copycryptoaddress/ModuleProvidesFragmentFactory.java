/*
 * Exposes the CopyCryptoAddressDialog as a plain androidx Fragment. get() takes the dialog from
 * its provider and hands it to provideFragment. That method passes it to the module's
 * provideFragment, rejects null and returns the same object upcast to Fragment. create and the
 * static method give callers other ways to build the factory or to run that step directly.
 */
package com.obdavex.presenters.copycryptoaddress;

import androidx.fragment.app.Fragment;

import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFragmentFactory implements Factory<Fragment> {
    private final CopyCryptoAddressDialogModule module;
    private final Provider<CopyCryptoAddressDialog> dialogProvider;

    public ModuleProvidesFragmentFactory(CopyCryptoAddressDialogModule module, Provider<CopyCryptoAddressDialog> provider) {
        this.module = module;
        this.dialogProvider = provider;
    }

    public static ModuleProvidesFragmentFactory create(CopyCryptoAddressDialogModule module, Provider<CopyCryptoAddressDialog> provider) {
        return new ModuleProvidesFragmentFactory(module, provider);
    }

    public static Fragment provideFragment(CopyCryptoAddressDialogModule module, CopyCryptoAddressDialog copyCryptoAddressDialog) {
        // The argument, not the module's result, is checked and returned.
        module.provideFragment(copyCryptoAddressDialog);
        // A null dialog from the provider stops here with NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(copyCryptoAddressDialog, "Cannot return null from a non-@Nullable @Provides method");
        // The dialog object itself is returned, so the Fragment binding and the dialog binding
        // refer to one instance per resolution.
        return (Fragment) copyCryptoAddressDialog;
    }

    @Override
    public Fragment get() {
        return ModuleProvidesFragmentFactory.provideFragment(module, dialogProvider.get());
    }
}
