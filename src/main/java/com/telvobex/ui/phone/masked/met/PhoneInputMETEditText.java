/*
 * Phone-number edit field built on MaterialEditText. Country, output format, parsing, formatting
 * and saved state are handled by a PhoneInputHelper that every constructor creates through init.
 * The view's own work is keeping its text in step with the helper and swapping in a
 * MaskTextWatcher, tied to the helper's current country, whenever a new mask is set.
 */
package com.telvobex.ui.phone.masked.met;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telvobex.ui.phone.Country;
import com.telvobex.ui.phone.MaskBuilder;
import com.telvobex.ui.phone.MaskTextWatcher;
import com.telvobex.ui.phone.PhoneInput;
import com.telvobex.ui.phone.PhoneInputHelper;

public class PhoneInputMETEditText extends MaterialEditText implements PhoneInput {

    private PhoneInputHelper helper;
    private MaskTextWatcher maskWatcher;

    public PhoneInputMETEditText(Context context) {
        super(context);
        init(null);
    }

    public PhoneInputMETEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhoneInputMETEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Runs from every constructor before any other method can use helper. The code-only
     * constructor passes null attrs.
     */
    private void init(AttributeSet attrs) {
        helper = new PhoneInputHelper(this);
        helper.readAttributes(attrs);
    }

    public Country getDefaultCountry() {
        return helper.getDefaultCountry();
    }

    public void setCountryIso(String countryIso) {
        helper.setCountryIso(countryIso);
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
        // Parses whatever text is on screen, including characters inserted by the mask watcher.
        return helper.parsePhoneNumber(getText().toString());
    }

    @Override
    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        // Goes through setPhoneNumberString so the helper and the displayed text receive the same
        // formatted string.
        setPhoneNumberString(helper.formatPhoneNumber(phoneNumber));
    }

    @Override
    public void setPhoneNumberString(String phoneNumber) {
        helper.setPhoneNumberString(phoneNumber);
        // Setting the text also triggers any attached mask watcher.
        setText(phoneNumber);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        return helper.onSaveInstanceState(parcelable);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from helper.onSaveInstanceState as a BaseSavedState. The helper
        // reads its part first, then super gets the state it saved before being wrapped.
        BaseSavedState savedState = (BaseSavedState) state;
        helper.onRestoreInstanceState(savedState);
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    public void setMaskBuilder(MaskBuilder maskBuilder) {
        helper.setMaskBuilder(maskBuilder);
    }

    @Override
    public Character getMaskChar() {
        return null;
    }

    @Override
    public void setMask(String mask) {
        setHint(mask);

        // The old watcher is removed first so that only one mask watcher formats the input at a
        // time.
        if (maskWatcher != null) {
            removeTextChangedListener(maskWatcher);
            maskWatcher = null;
        }

        Country country = helper.getCountry();
        // With no country, the mask appears only as a hint and typed text is left unformatted.
        if (country != null) {
            maskWatcher = new MaskTextWatcher(country);
            addTextChangedListener(maskWatcher);
        }
    }

}
