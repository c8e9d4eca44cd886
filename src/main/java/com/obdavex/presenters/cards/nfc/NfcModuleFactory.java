/*
 * Supplies the NfcRouter. get takes an NfcRouterImpl from its provider, and the static
 * provideRouter passes it to the module, rejects null and returns that same object as the router
 * interface. The module is fixed at construction, while the provider is queried on each get.
 */
package com.obdavex.presenters.cards.nfc;

import com.obdavex.presenters.cards.nfc.router.NfcRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcModuleFactory implements Factory<NfcRouter> {
    private final NfcModule module;

    private final javax.inject.Provider<NfcRouterImpl> routerImplProvider;

    public NfcModuleFactory(final NfcModule module,
                                     final javax.inject.Provider<NfcRouterImpl> routerImplProvider) {
        this.module=module;
        this.routerImplProvider=routerImplProvider;
    }

    public static NfcModuleFactory create(final NfcModule module,
                                                  final javax.inject.Provider<NfcRouterImpl> routerImplProvider) {
        return new NfcModuleFactory(module,routerImplProvider);
    }

    public static NfcRouter provideRouter(final NfcModule module, final NfcRouterImpl routerImpl)  {
        // The module's result is not used; the given implementation itself is provided.
        module.provideRouter(routerImpl);
        // Checked only after the module call, so the module still sees a null implementation
        // before Dagger's checkNotNull throws a NullPointerException with this message.
        Preconditions.checkNotNull(routerImpl,"Cannot return null from a non-@Nullable @Provides method");
        return (NfcRouter) routerImpl;
    }

    @Override
    public NfcRouter get() {
        return provideRouter(module,routerImplProvider.get());
    }
}
