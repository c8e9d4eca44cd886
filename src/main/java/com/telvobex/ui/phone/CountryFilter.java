package com.telvobex.ui.phone;

/** Decides which countries the country picker offers. */
public interface CountryFilter {
    boolean accepts(Country country);
}
