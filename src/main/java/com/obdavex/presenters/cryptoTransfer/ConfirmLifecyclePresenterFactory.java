/*
 * Derives a TransferConfirmModel from a LifecycleComponent: get() fetches the lifecycle component
 * and returns whatever the confirmation module builds from it via
 * provideConfirmationPresenterFromLifecycle.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.TransferConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmLifecyclePresenterFactory implements Factory<TransferConfirmModel> {
    private final CryptoTransferConfirmationModule module;
    /**
     * Asked once per get() call; this factory keeps no result between calls.
     */
    private final Provider<LifecycleComponent> lifecycleProvider;

    public ConfirmLifecyclePresenterFactory(CryptoTransferConfirmationModule module, Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public TransferConfirmModel get() {
        return providePresenter(this.module, this.lifecycleProvider.get());
    }

    public static ConfirmLifecyclePresenterFactory create(CryptoTransferConfirmationModule module, Provider<LifecycleComponent> lifecycleProvider) {
        return new ConfirmLifecyclePresenterFactory(module, lifecycleProvider);
    }

    /**
     * The returned value is the module's own result, so a null from
     * provideConfirmationPresenterFromLifecycle is what checkNotNull rejects; a null
     * lifecycleComponent is passed through to the module unchecked.
     */
    public static TransferConfirmModel providePresenter(CryptoTransferConfirmationModule instance, LifecycleComponent lifecycleComponent) {
        return Preconditions.checkNotNull(instance.provideConfirmationPresenterFromLifecycle(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
