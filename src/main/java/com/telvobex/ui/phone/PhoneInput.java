package com.telvobex.ui.phone;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/** A phone number field that a {@link PhoneInputHelper} drives. */
public interface PhoneInput {

    Context getContext();

    void setCountry(Country country);

    void setPhoneNumberFormat(PhoneNumberUtil.PhoneNumberFormat format);

    PhoneNumberUtil.PhoneNumberFormat getPhoneNumberFormat();

    Phonenumber.PhoneNumber getPhoneNumber();

    void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber);

    void setPhoneNumberString(String phoneNumber);

    /** The character the mask puts for each digit; null keeps the example number's digits. */
    Character getMaskChar();

    void setMask(String mask);
}
