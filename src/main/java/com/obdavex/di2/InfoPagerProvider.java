package com.obdavex.di2;

import com.obdavex.presenters.info.infoPagerView.InfoPagerFragmentSubcomponent;

import javax.inject.Provider;

/**
 * Supplies InfoPager fragment builders that are created within one AddressVerificationComponent
 * instance.
 */
class InfoPagerProvider implements Provider<InfoPagerFragmentSubcomponent.Builder> {

    final AppComponent3.AddressVerificationComponent component;

    InfoPagerProvider(AppComponent3.AddressVerificationComponent component) {
        this.component = component;
    }

    @Override
    public InfoPagerFragmentSubcomponent.Builder get() {
        // A new builder is created on each call, bound to the held component, with no caching.
        return component.new InfoPagerBuilder();
    }
}
