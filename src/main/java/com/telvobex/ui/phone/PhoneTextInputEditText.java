/*
 * A TextInputEditText that hands country, format, parsing and saved state to a PhoneInputHelper.
 * Whenever the helper pushes a mask, the field shows it as the hint and swaps in a new
 * MaskTextWatcher for the current country. Setting a number string first lets the helper switch
 * the country, then sets the text, so the watcher of the new country formats it.
 */
package com.telvobex.ui.phone;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * A phone number field for a text input layout: the country's mask is its hint, and typed digits
 * are laid into the mask.
 */
public class PhoneTextInputEditText extends TextInputEditText implements PhoneInput {

    private final PhoneInputHelper helper;
    private MaskTextWatcher maskWatcher;

    public PhoneTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read before any country is set, so the first mask already uses the
        // attribute's format.
        helper = new PhoneInputHelper(this);
        helper.readAttributes(attrs);
    }

    public void setCountryChangeListener(CountryChangeListener listener) {
        helper.setCountryChangeListener(listener);
    }

    @Override
    public void setCountry(Country country) {
        helper.setCountry(country);
    }

    @Override
    public void setPhoneNumberFormat(PhoneNumberUtil.PhoneNumberFormat format) {
        helper.setPhoneNumberFormat(format);
    }

    @Override
    public PhoneNumberUtil.PhoneNumberFormat getPhoneNumberFormat() {
        return helper.getPhoneNumberFormat();
    }

    @Override
    public Phonenumber.PhoneNumber getPhoneNumber() {
        // getText() can return null, and null text parses to null.
        return helper.parsePhoneNumber(getText() == null ? null : getText().toString());
    }

    @Override
    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        setPhoneNumberString(helper.formatPhoneNumber(phoneNumber));
    }

    @Override
    public void setPhoneNumberString(String phoneNumber) {
        helper.setPhoneNumberString(phoneNumber);
        setText(phoneNumber);
    }

    @Override
    public Character getMaskChar() {
        // With no mask char the helper's mask is the example number itself, so the hint shows a
        // real number, such as "+44 7400 123456" for GB in the INTERNATIONAL format.
        return null;
    }

    @Override
    public void setMask(String mask) {
        setMask(mask == null ? null : new PhoneMask(mask));
    }

    /** Shows the mask as the hint and lays typed digits into the country's mask. */
    public void setMask(PhoneMask mask) {
        setHint(mask == null ? null : mask.toString());

        // The old watcher is removed first, so text is never formatted by watchers of two
        // countries.
        if (maskWatcher != null) {
            removeTextChangedListener(maskWatcher);
            maskWatcher = null;
        }

        Country country = helper.getCountry();
        if (country != null) {
            // The watcher builds its own INTERNATIONAL mask from the country, whatever the
            // helper's format and mask string.
            maskWatcher = new MaskTextWatcher(country);
            addTextChangedListener(maskWatcher);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return helper.onSaveInstanceState(super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Unwraps in the reverse of onSaveInstanceState: the helper reads its fields, then the
        // superclass gets the state that was wrapped.
        BaseSavedState savedState = (BaseSavedState) state;
        helper.onRestoreInstanceState(savedState);
        super.onRestoreInstanceState(savedState.getSuperState());
    }
}
