/*
 * Supplies PIN-entry builders created inside the info-pager view parent component, with one new
 * builder for each call.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;
import javax.inject.Provider;

class InfoPagerPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.InfoPagerViewComponent.Parent component;

    /**
     * The parent must be non-null before get is called.
     */
    InfoPagerPinEnterProvider(AppComponent3.InfoPagerViewComponent.Parent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterSubcomponentBuilder();
    }
}
