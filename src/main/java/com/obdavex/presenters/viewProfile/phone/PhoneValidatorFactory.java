/*
 * Builds a ViewProfileRouterImpl from a core Router and a PhoneNumberUtil. It asks each provider
 * once per get() call and passes the values in that order.
 */
package com.obdavex.presenters.viewProfile.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidatorFactory implements Factory<ViewProfileRouterImpl> {
    /**
     * Holds the core presentation Router, not the profile router that this factory builds.
     */
    private final Provider<Router> routerProvider;
    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

    /**
     * Stores both providers without asking them for values.
     */
    public PhoneValidatorFactory(Provider<Router> routerProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        this.routerProvider = routerProvider;
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    }

    public static PhoneValidatorFactory create(Provider<Router> routerProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        return new PhoneValidatorFactory(routerProvider, phoneNumberUtilProvider);
    }

    @Override
    public ViewProfileRouterImpl get() {
        return new ViewProfileRouterImpl(this.routerProvider.get(), this.phoneNumberUtilProvider.get());
    }
}
