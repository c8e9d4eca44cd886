package com.telvobex.ui.phone;

/** Decides which countries the country picker offers. */
public interface d_2 {
    boolean a(Country country);
}
