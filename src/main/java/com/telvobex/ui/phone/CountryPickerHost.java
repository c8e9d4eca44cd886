package com.telvobex.ui.phone;

import android.content.Context;
import android.os.IBinder;

/** A view that hosts a country picker ({@link CountryPicker}). */
public interface CountryPickerHost {
    Context getContext();

    IBinder getWindowToken();
}
