package com.telvobex.ui.phone;

/** The mask of a phone input: the country's example number with its digits as slots. */
public class PhoneMask {

    private final String mask;

    public PhoneMask(String mask) {
        this.mask = mask;
    }

    @Override
    public String toString() {
        return mask;
    }
}
