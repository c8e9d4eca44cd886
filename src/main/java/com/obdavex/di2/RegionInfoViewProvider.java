/*
 * Supplies InfoViewSubcomponent builders for the region scope. Each get() creates a new
 * InfoViewBuilderImpl on the held RegionComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

class RegionInfoViewProvider implements Provider<InfoViewSubcomponent.Builder> {
    final AppComponent3.RegionComponent component;

    RegionInfoViewProvider(AppComponent3.RegionComponent component) {
        this.component = component;
    }

    @Override
    public InfoViewSubcomponent.Builder get() {
        return component.new InfoViewBuilderImpl();
    }
}
