/*
 * Creates discount-info activity subcomponent builders as inner objects of the held AppComponent3,
 * with one new builder per call to get.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class DiscountInfoActivityProvider implements Provider<DiscountInfoActivitySubcomponent.Builder> {
    final AppComponent3 component;

    DiscountInfoActivityProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public DiscountInfoActivitySubcomponent.Builder get() {
        return component.new DiscountInfoActivitySubcomponentBuilder();
    }
}
