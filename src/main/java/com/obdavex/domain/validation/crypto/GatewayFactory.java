/*
 * Exposes the DestinationTagProvider held by a ValidationContext. get() forwards the stored
 * context to the static provideGateway, which returns getTagProvider's result after a non-null
 * check.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.destinationtag.DestinationTagProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayFactory implements Factory<DestinationTagProvider> {

    /**
     * The context is kept as a plain reference and asked again on each get().
     */
    private final ValidationContext module;

    public GatewayFactory(ValidationContext module) {
        this.module = module;
    }

    @Override
    public DestinationTagProvider get() {
        return provideGateway(module);
    }

    public static DestinationTagProvider provideGateway(ValidationContext instance) {
        // A null from getTagProvider becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getTagProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
