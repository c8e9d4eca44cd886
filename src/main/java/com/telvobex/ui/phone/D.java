package com.telvobex.ui.phone;

/** The mask of a phone input: the country's example number with its digits as slots. */
public class D {

    private final String mask;

    public D(String mask) {
        this.mask = mask;
    }

    @Override
    public String toString() {
        return mask;
    }
}
