/*
 * Asks CopyCryptoAddressDialogModule for the dialog's Args, given a LifecycleComponent, and
 * rejects a null answer. The class keeps no providers or fields; all its work is in the static
 * method.
 */
package com.obdavex.presenters.copycryptoaddress;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvidesInjectorFactory implements Factory<CopyCryptoAddressDialog.Args> {
    public static CopyCryptoAddressDialog.Args provideInjector(CopyCryptoAddressDialogModule module, LifecycleComponent lifecycleComponent) {
        // Here the module's return value is what gets checked and returned, unlike the sibling
        // factories that return their input argument.
        CopyCryptoAddressDialog.Args injector = module.provideArgs(lifecycleComponent);
        // A null Args from the module throws NullPointerException instead of reaching the dialog.
        Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
        return injector;
    }
}
