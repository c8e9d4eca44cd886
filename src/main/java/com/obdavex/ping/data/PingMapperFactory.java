/*
 * Supplies PingMapper from PingModule.pingMapper, which needs no inputs. The factory holds only
 * the module, and get() delegates to the static helper.
 */
package com.obdavex.ping.data;

import com.obdavex.services.ping.api.model.PingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingMapperFactory implements Factory<PingMapper> {
    private final PingModule module;

    public PingMapperFactory(PingModule module) {
        this.module = module;
    }

    @Override
    public PingMapper get() {
        return providePingMapper(module);
    }

    public static PingMapperFactory create(PingModule module) {
        return new PingMapperFactory(module);
    }

    public static PingMapper providePingMapper(PingModule instance) {
        // A null mapper from the module makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.pingMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
