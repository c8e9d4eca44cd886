/*
 * Dagger factory that creates a new JsonMappingValidator on each get(), built around the
 * JsonConverter its provider supplies at that moment.
 */
package com.obdavex.core.components.network.providers;

import com.obdavex.core.components.network.JsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<JsonMappingValidator> {

    private final Provider<JsonConverter> managerProvider;

    public ClientFactory(Provider<JsonConverter> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static ClientFactory create(Provider<JsonConverter> managerProvider) {
        return new ClientFactory(managerProvider);
    }

    @Override
    public JsonMappingValidator get() {
        // The converter is resolved per call, so sharing depends on how the provider is scoped.
        return new JsonMappingValidator(this.managerProvider.get());
    }
}
