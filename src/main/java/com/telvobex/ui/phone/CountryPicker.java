/*
 * Keeps the country chosen for a host view and offers a dialog of countries, filtered and labelled
 * with flag, name and dialling code. Every change goes through select(), whether it is set in
 * code, restored or picked in the dialog. select() stores the country and tells the listener
 * whether the user chose it. Saved state carries only the region code, and restore looks that code
 * up again in Countries.
 */
package com.telvobex.ui.phone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garnodor.wand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The country picker of a view: holds the chosen country, shows the list of countries to pick
 * from, and tells its listener of every change.
 */
public class CountryPicker {

    private final CountryPickerHost host;
    private Country country;
    private CountryChangeListener listener;
    private CountryFilter filter;
    private boolean hideKeyboardOnDismiss;

    public CountryPicker(CountryPickerHost host, AttributeSet attrs) {
        this.host = host;
        // Read from the host's XML attributes; without the attribute, the keyboard is left up on
        // dismiss.
        TypedArray a = host.getContext().obtainStyledAttributes(attrs, R.styleable.PhoneCountryPicker);
        hideKeyboardOnDismiss = a.getBoolean(R.styleable.PhoneCountryPicker_phone_hideKeyboardOnDismiss, false);
        a.recycle();
    }

    public Country getCountry() {
        return country;
    }

    /**
     * Counts as not done by the user. The listener hears it even when the country is unchanged or
     * null.
     */
    public void setCountry(Country country) {
        select(country, false);
    }

    public void setCountryChangeListener(CountryChangeListener listener) {
        this.listener = listener;
    }

    public void setCountryFilter(CountryFilter filter) {
        this.filter = filter;
    }

    public void setHideKeyboardOnDismiss(boolean hideKeyboardOnDismiss) {
        this.hideKeyboardOnDismiss = hideKeyboardOnDismiss;
    }

    /** Shows the countries that the filter lets through; a pick becomes the country, by the user. */
    public void showCountryDialog() {
        Context context = host.getContext();
        List<Country> offered = new ArrayList<>();
        // The countries are loaded on this thread if no earlier call has loaded them. The filter
        // is read again each time the dialog opens.
        for (Country each : Countries.load(context).getAll()) {
            if (filter == null || filter.accepts(each)) {
                offered.add(each);
            }
        }
        // Each label is flag, name and "+code", so the GB entry ends in "+44". Item index i
        // matches offered.get(i).
        CharSequence[] items = new CharSequence[offered.size()];
        for (int i = 0; i < items.length; i++) {
            Country each = offered.get(i);
            items[i] = each.getFlag() + " " + each.getName() + " +" + each.getCallingCode();
        }
        // A tap passes offered.get(which) to select as a pick made by the user.
        new AlertDialog.Builder(context)
                .setTitle(R.string.phone_country_picker_title)
                .setItems(items, (dialog, which) -> select(offered.get(which), true))
                .setOnDismissListener(dialog -> {
                    // Runs on every dismissal, after a pick or a cancel, and hides the keyboard
                    // through the host's window token.
                    if (hideKeyboardOnDismiss) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(host.getWindowToken(), 0);
                    }
                })
                .show();
    }

    /** Wraps the host's state with the chosen country. */
    public Parcelable onSaveInstanceState(Parcelable superState) {
        SavedState state = new SavedState(superState);
        // Only the region code is saved; a null country saves null.
        state.regionCode = country == null ? null : country.getRegionCode();
        return state;
    }

    /** Takes the country back from a state that {@link #onSaveInstanceState(Parcelable)} made. */
    public void onRestoreInstanceState(View.BaseSavedState state) {
        if (state instanceof SavedState) {
            String regionCode = ((SavedState) state).regionCode;
            // A code that is no longer found restores a null country. The listener hears the
            // restored country as not chosen by the user.
            setCountry(regionCode == null ? null : Countries.load(host.getContext()).find(regionCode));
        }
    }

    private void select(Country country, boolean byUser) {
        this.country = country;
        if (listener != null) {
            listener.onCountryChanged(country, byUser);
        }
    }

    /**
     * The Parcel constructor must read the fields in the order that writeToParcel writes them: the
     * super state, then the region code.
     */
    static class SavedState extends View.BaseSavedState {

        String regionCode;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            regionCode = source.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(regionCode);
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
