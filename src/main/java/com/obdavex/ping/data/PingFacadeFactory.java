/*
 * Exposes a PingDataSourceDelegate under the PingRepository type. This is the last step of the
 * ping chain, which runs PingDataSourceImpl, then PingDataSource, then the delegate.
 * providePingFacade lets PingModule.bindPingService see the delegate, then returns the delegate
 * itself.
 */
package com.obdavex.ping.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PingFacadeFactory implements Factory<PingRepository> {
    private final PingModule module;

    private final Provider<PingDataSourceDelegate> interactorProvider;

    public PingFacadeFactory(PingModule module,
            Provider<PingDataSourceDelegate> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PingRepository get() {
        return providePingFacade(module, interactorProvider.get());
    }

    public static PingFacadeFactory create(PingModule module,
            Provider<PingDataSourceDelegate> interactorProvider) {
        return new PingFacadeFactory(module, interactorProvider);
    }

    public static PingRepository providePingFacade(PingModule instance, PingDataSourceDelegate interactor) {
        // Whatever bindPingService returns is not used.
        instance.bindPingService(interactor);
        // The check follows the module call, so a null delegate reaches bindPingService before
        // this throws NullPointerException.
        Preconditions.checkNotNull(interactor,
                "Cannot return null from a non-@Nullable @Provides method");
        // Returns the same object received, typed as PingRepository.
        return (PingRepository) interactor;
    }
}
