/*
 * Exposes the TextResolver returned by a ValidationContext's getStrings. get() forwards the stored
 * context to the static provideSettings, and create offers a shorthand for the constructor.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.limits.TextResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<TextResolver> {
    private final ValidationContext module;

    public SettingsFactory(ValidationContext module) {
        // No null check is made here, so a null context fails only when get() calls getStrings.
        this.module = module;
    }

    @Override
    public TextResolver get() {
        return provideSettings(module);
    }

    public static TextResolver provideSettings(ValidationContext instance) {
        // A null from getStrings raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.getStrings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SettingsFactory create(ValidationContext module) {
        return new SettingsFactory(module);
    }
}
