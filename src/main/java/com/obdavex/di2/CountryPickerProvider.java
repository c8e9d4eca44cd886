/*
 * Supplies CountryPicker builders that are created within a single CountryPickerComponent
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.countryPicker.CountryPickerSubcomponent;

import javax.inject.Provider;

class CountryPickerProvider implements Provider<CountryPickerSubcomponent.Builder> {

    final AppComponent3.CountryPickerComponent component;

    CountryPickerProvider(AppComponent3.CountryPickerComponent component) {
        this.component = component;
    }

    @Override
    public CountryPickerSubcomponent.Builder get() {
        // A new builder is constructed on each call and is tied to the held component instance.
        return component.new CountryPickerBuilder();
    }
}
