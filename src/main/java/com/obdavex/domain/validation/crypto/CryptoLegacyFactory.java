/*
 * Produces a CryptoUri through the module's createWxtUri. A payment view, a config and a params
 * parser are pulled from Providers on each get(). The module is stored as a plain reference and
 * reused on every call, while the other three inputs are resolved lazily each time.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriParamsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoLegacyFactory implements Factory<CryptoUri> {

    /**
     * Held directly rather than through a Provider, so the same module instance serves every get()
     * without a lookup.
     */
    private final CryptoValidatorFactory validatorFactory;
    private final Provider<CryptoPaymentView> providerProvider;
    private final Provider<CryptoUriConfig> configProvider;
    private final Provider<CryptoUriParamsParser> keysProvider;

    /**
     * The module is stored as given; a null module passes construction and fails only when get()
     * calls into it.
     */
    public CryptoLegacyFactory(CryptoValidatorFactory validatorFactory, Provider<CryptoPaymentView> providerProvider, Provider<CryptoUriConfig> configProvider, Provider<CryptoUriParamsParser> keysProvider) {
        this.validatorFactory = validatorFactory;
        this.providerProvider = providerProvider;
        this.configProvider = configProvider;
        this.keysProvider = keysProvider;
    }

    @Override
    public CryptoUri get() {
        // Arguments are resolved left to right, so the view is fetched before the config and the
        // parser. Nothing is kept afterwards, so a second get() resolves all three again.
        return provideLegacyCrypto(validatorFactory, providerProvider.get(), configProvider.get(), keysProvider.get());
    }

    public static CryptoUri provideLegacyCrypto(CryptoValidatorFactory validatorFactory, CryptoPaymentView provider, CryptoUriConfig config, CryptoUriParamsParser keys) {
        // A null from createWxtUri fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(validatorFactory.createWxtUri(provider, config, keys), "Cannot return null from a non-@Nullable @Provides method");
    }
}
