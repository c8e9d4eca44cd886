/*
 * Supplies NotificationsMapper from NotificationsModule.provideMapper, which takes no arguments.
 * The factory therefore keeps only the module. get() forwards to the static helper, which callers
 * may also use directly.
 */
package com.obdavex.notifications;

import com.obdavex.services.notifications.api.model.NotificationsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsMapperFactory implements Factory<NotificationsMapper> {
    private final NotificationsModule module;

    public NotificationsMapperFactory(NotificationsModule module) {
        this.module = module;
    }

    @Override
    public NotificationsMapper get() {
        return provideNotificationsMapper(module);
    }

    public static NotificationsMapperFactory create(NotificationsModule module) {
        return new NotificationsMapperFactory(module);
    }

    public static NotificationsMapper provideNotificationsMapper(
            NotificationsModule instance) {
        // If provideMapper returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
