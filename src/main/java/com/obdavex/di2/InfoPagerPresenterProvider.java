/*
 * Provides info-pager fragment subcomponent builders from the held info-pager view component,
 * creating a new inner builder each time get runs.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class InfoPagerPresenterProvider implements Provider<com.obdavex.presenters.info.infoPagerView.InfoPagerFragmentSubcomponent.Builder> {
    final AppComponent3.InfoPagerViewComponent component;

    /**
     * The component is held for every later call.
     */
    InfoPagerPresenterProvider(AppComponent3.InfoPagerViewComponent component) {
        this.component = component;
    }

    @Override
    public com.obdavex.presenters.info.infoPagerView.InfoPagerFragmentSubcomponent.Builder get() {
        return component.new InfoPagerFragmentSubcomponentBuilder();
    }
}
