package com.telvobex.ui.phone;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * One country of the phone input: its ISO region code, its name in the context's language, its
 * dialling code and its flag.
 */
public class Country {

    private final String regionCode;
    private final String name;
    private final int callingCode;

    public Country(String regionCode, Context context) {
        this.regionCode = regionCode.toUpperCase(Locale.US);
        Locale locale = context.getResources().getConfiguration().locale;
        this.name = new Locale("", this.regionCode).getDisplayCountry(locale);
        this.callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(this.regionCode);
    }

    /** The dialling code, e.g. 44 for GB; 0 for a region libphonenumber doesn't know. */
    public int getCallingCode() {
        return callingCode;
    }

    /** The country's display name. */
    public String getName() {
        return name;
    }

    /** The ISO 3166 alpha-2 region code, upper case. */
    public String getRegionCode() {
        return regionCode;
    }

    /** The flag: the two regional indicator symbols of the region code. */
    public String getFlag() {
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < regionCode.length(); i++) {
            flag.appendCodePoint(0x1F1E6 + regionCode.charAt(i) - 'A');
        }
        return flag.toString();
    }
}
