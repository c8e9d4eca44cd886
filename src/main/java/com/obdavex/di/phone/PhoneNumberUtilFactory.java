/*
 * Supplies a PhoneNumberUtil by delegating to the module's providePhoneNumberUtil on each get(),
 * with no other dependencies. The static method can be called without a factory and throws
 * NullPointerException if the module returns null.
 */
package com.obdavex.di.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
    private final PhoneModule module;

    public PhoneNumberUtilFactory(PhoneModule module) {
        this.module = module;
    }

    @Override
    public PhoneNumberUtil get() {
        return providePhoneNumberUtil(module);
    }

    public static PhoneNumberUtilFactory create(PhoneModule module) {
        return new PhoneNumberUtilFactory(module);
    }

    public static PhoneNumberUtil providePhoneNumberUtil(PhoneModule instance) {
        return Preconditions.checkNotNull(
                instance.providePhoneNumberUtil(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
