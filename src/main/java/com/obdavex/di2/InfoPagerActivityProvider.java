/*
 * Supplies info-pager activity subcomponent builders from the pager component nested inside the
 * info-pager view component, and each builder is new and tied to that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class InfoPagerActivityProvider implements Provider<com.obdavex.presenters.info.infoPagerView.InfoPagerActivitySubcomponent.Builder> {
    final AppComponent3.InfoPagerViewComponent.InfoPagerComponent component;

    InfoPagerActivityProvider(AppComponent3.InfoPagerViewComponent.InfoPagerComponent component) {
        this.component = component;
    }

    /**
     * No builder is reused across calls.
     */
    @Override
    public com.obdavex.presenters.info.infoPagerView.InfoPagerActivitySubcomponent.Builder get() {
        return component.new InfoPagerActivitySubcomponentBuilder();
    }
}
