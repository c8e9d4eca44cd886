package com.telvobex.ui.phone;

/** Hears a country change; byUser is true when the user's pick or typed number chose it. */
public interface CountryChangeListener {
    void onCountryChanged(Country country, boolean byUser);
}
