/*
 * Derives InfoViewArgs from a LifecycleComponent: get() fetches the lifecycle component and
 * returns what the email-confirmation module's provideInfoState builds from it.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoViewPresenterFactory implements Factory<InfoViewArgs> {
    private final CryptoTransferEmailConfirmationModule module;
    /**
     * Called anew on each get(); no InfoViewArgs is cached here.
     */
    private final Provider<LifecycleComponent> lifecycleProvider;

    public InfoViewPresenterFactory(CryptoTransferEmailConfirmationModule module, Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public InfoViewArgs get() {
        return provideInfoView(this.module, this.lifecycleProvider.get());
    }

    public static InfoViewPresenterFactory create(CryptoTransferEmailConfirmationModule module, Provider<LifecycleComponent> lifecycleProvider) {
        return new InfoViewPresenterFactory(module, lifecycleProvider);
    }

    /**
     * Here the module's result, not the input, is returned and null-checked, so provideInfoState
     * returning null throws NullPointerException; a null lifecycle is passed to the module without
     * a check.
     */
    public static InfoViewArgs provideInfoView(CryptoTransferEmailConfirmationModule instance, LifecycleComponent lifecycle) {
        return Preconditions.checkNotNull(instance.provideInfoState(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
    }
}
