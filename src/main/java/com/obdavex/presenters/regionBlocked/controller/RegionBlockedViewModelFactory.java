/*
 * Supplies Dagger with RegionBlockedRouterImpl instances. It holds three providers, for the app
 * Router, Android Resources and LegalAndSupportPages, and takes one value from each whenever get
 * is called.
 */
package com.obdavex.presenters.regionBlocked.controller;

import android.content.res.Resources;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionBlockedViewModelFactory implements Factory<RegionBlockedRouterImpl> {

    private final Provider<Router> routerProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<LegalAndSupportPages> webPagesProvider;

    public RegionBlockedViewModelFactory(Provider<Router> routerProvider,
            Provider<Resources> resourcesProvider,
            Provider<LegalAndSupportPages> webPagesProvider) {
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.webPagesProvider = webPagesProvider;
    }

    public static RegionBlockedViewModelFactory create(
            Provider<Router> routerProvider,
            Provider<Resources> resourcesProvider,
            Provider<LegalAndSupportPages> webPagesProvider) {
        return new RegionBlockedViewModelFactory(routerProvider, resourcesProvider, webPagesProvider);
    }

    @Override
    public RegionBlockedRouterImpl get() {
        // This factory keeps no instance, so each get call asks all three providers again and
        // constructs a new RegionBlockedRouterImpl. Arguments go in constructor order: router,
        // resources, pages.
        return new RegionBlockedRouterImpl(
                routerProvider.get(), resourcesProvider.get(), webPagesProvider.get());
    }
}
