/*
 * Holds a phone field's country and number format, and pushes a new mask to the PhoneInput
 * whenever the country, the format or the mask builder changes. Text is parsed against the
 * country's region and formatted in the chosen format. A parsed number from another region
 * switches the country and reports the switch as the user's choice. Every country change goes
 * through changeCountry(), which updates the mask before telling the listener. Saved state carries
 * the region code and the format's ordinal.
 */
package com.telvobex.ui.phone;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garnodor.wand.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * The logic of a phone number field: its country, its number format, the mask it shows, and
 * parsing and formatting of numbers against the country.
 */
public class PhoneInputHelper {

    /**
     * Passed to the parser when no country is set, so only numbers written with a leading + can
     * parse.
     */
    private static final String UNKNOWN_REGION = "ZZ";

    private final PhoneInput view;
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private Country country;
    private PhoneNumberUtil.PhoneNumberFormat format = PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL;
    /**
     * Replaceable through setMaskBuilder, which rebuilds the mask at once.
     */
    private MaskBuilder maskBuilder = new MaskBuilder();
    private String defaultCountryIso;
    private CountryChangeListener countryChangeListener;

    public PhoneInputHelper(PhoneInput view) {
        this.view = view;
    }

    public void readAttributes(AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.PhoneInput);
        defaultCountryIso = a.getString(R.styleable.PhoneInput_phone_defaultCountry);
        // The attribute is an index into PhoneNumberFormat's constants. Without the attribute, the
        // INTERNATIONAL default stays.
        format = PhoneNumberUtil.PhoneNumberFormat.values()[a.getInt(R.styleable.PhoneInput_phone_numberFormat, format.ordinal())];
        a.recycle();
    }

    /** The country of the defaultCountry attribute, else the first of the device's regions that is known. */
    public Country getDefaultCountry() {
        // find() accepts the attribute code in any case and returns null for a null or unknown
        // code, which makes the device regions the fallback.
        Countries countries = Countries.load(view.getContext());
        Country fromAttribute = countries.find(defaultCountryIso);
        if (fromAttribute != null) {
            return fromAttribute;
        }
        // The first device region, in DeviceRegions' order, that Countries knows is used. When
        // none is known, the result is null.
        for (String regionCode : DeviceRegions.regionCodes(view.getContext())) {
            Country found = countries.find(regionCode);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Country getCountry() {
        return country;
    }

    /**
     * A null or unknown code sets a null country, which clears the mask.
     */
    public void setCountryIso(String countryIso) {
        setCountry(Countries.load(view.getContext()).find(countryIso));
    }

    public void setCountry(Country country) {
        // Changes made in code reach the listener with byUser false.
        changeCountry(country, false);
    }

    public void setCountryChangeListener(CountryChangeListener listener) {
        countryChangeListener = listener;
    }

    public void setPhoneNumberFormat(PhoneNumberUtil.PhoneNumberFormat format) {
        this.format = format;
        // Only the mask is rebuilt here; formatPhoneNumber uses the new format from its next call.
        updateMask();
    }

    public PhoneNumberUtil.PhoneNumberFormat getPhoneNumberFormat() {
        return format;
    }

    public void setMaskBuilder(MaskBuilder maskBuilder) {
        this.maskBuilder = maskBuilder;
        updateMask();
    }

    /** The number of the text, read against the country; null for empty or unreadable text. */
    public Phonenumber.PhoneNumber parsePhoneNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // With GB set, "07400 123456" parses as +44 7400 123456, while a "+1…" number parses
            // by its own dialling code whatever the country.
            return util.parse(text, country == null ? UNKNOWN_REGION : country.getRegionCode());
        } catch (NumberParseException e) {
            return null;
        }
    }

    public String formatPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        // A null number gives null.
        return phoneNumber == null ? null : util.format(phoneNumber, format);
    }

    /** A number of another country switches the field to that country, as the user's choice. */
    public void setPhoneNumberString(String phoneNumber) {
        Phonenumber.PhoneNumber parsed = parsePhoneNumber(phoneNumber);
        if (parsed == null) {
            return;
        }
        String region = util.getRegionCodeForNumber(parsed);
        // A number that matches no single region falls back to the main region of its dialling
        // code, so +1 gives US.
        if (region == null) {
            region = util.getRegionCodeForCountryCode(parsed.getCountryCode());
        }
        Country found = Countries.load(view.getContext()).find(region);
        // Only a known country different from the current one triggers a change. Setting a number
        // of the current country leaves the listener silent.
        if (found != null && (country == null || !found.getRegionCode().equals(country.getRegionCode()))) {
            changeCountry(found, true);
        }
    }

    public Parcelable onSaveInstanceState(Parcelable superState) {
        SavedState state = new SavedState(superState);
        state.regionCode = country == null ? null : country.getRegionCode();
        // Stored as an ordinal and read back with values()[ordinal], so the enum's order must be
        // the same at save and restore.
        state.format = format.ordinal();
        return state;
    }

    public void onRestoreInstanceState(View.BaseSavedState state) {
        if (state instanceof SavedState) {
            SavedState saved = (SavedState) state;
            // The format is set before the country, so the mask that setCountryIso builds already
            // uses the restored format.
            format = PhoneNumberUtil.PhoneNumberFormat.values()[saved.format];
            setCountryIso(saved.regionCode);
        }
    }

    private void changeCountry(Country country, boolean byUser) {
        this.country = country;
        // The mask is updated before the listener runs, so a listener that reads the view sees the
        // new country's mask.
        updateMask();
        if (countryChangeListener != null) {
            countryChangeListener.onCountryChanged(country, byUser);
        }
    }

    private void updateMask() {
        // A null country pushes a null mask. Otherwise the mask uses the view's mask char, and a
        // null char gives the plain example number.
        view.setMask(country == null ? null : maskBuilder.build(country, format, view.getMaskChar()));
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same order: super state, region code,
     * format.
     */
    static class SavedState extends View.BaseSavedState {

        String regionCode;
        int format;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            regionCode = source.readString();
            format = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(regionCode);
            out.writeInt(format);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
