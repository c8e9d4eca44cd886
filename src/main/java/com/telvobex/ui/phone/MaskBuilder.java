package com.telvobex.ui.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/** Builds a country's mask from its example number (a mobile one where the country has it). */
public class MaskBuilder {

    /**
     * The example number in the given format, each digit after the dialling code replaced by
     * maskChar; with a null maskChar the example number itself. Null for a country without one.
     */
    public String build(Country country, PhoneNumberUtil.PhoneNumberFormat format, Character maskChar) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber example = util.getExampleNumberForType(country.getRegionCode(), PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (example == null) {
            example = util.getExampleNumber(country.getRegionCode());
        }
        if (example == null) {
            return null;
        }
        String formatted = util.format(example, format);
        if (maskChar == null) {
            return formatted;
        }
        int plus = formatted.indexOf('+');
        int start = plus < 0 ? 0 : plus + 1 + String.valueOf(example.getCountryCode()).length();
        StringBuilder mask = new StringBuilder(formatted.substring(0, start));
        for (int i = start; i < formatted.length(); i++) {
            char c = formatted.charAt(i);
            mask.append(Character.isDigit(c) ? maskChar : c);
        }
        return mask.toString();
    }
}
