/*
 * Holds a follow-up Intent and two flags, set through setters that return this so calls can be
 * chained. It is written to a Parcel as the intent and then each flag as an int, 1 or 0. CREATOR
 * reads them back in that same order, so both sides must change together or the fields get mixed
 * up. fromIntent reads the config back from an intent's extras under KEY.
 */
package com.mobile.core.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the opened screen behaves: whether it shows the home (up) button, whether up finishes it,
 * and the intent it goes on to once its own job is done. It travels in the screen's intent.
 */
public class ScreenConfig implements Parcelable {

    /**
     * The extra key under which BaseIntentBuilder stores the config and under which fromIntent
     * looks it up.
     */
    public static final String KEY = "com.mobile.core.common.config";

    private Intent intent;
    private boolean hideHomeButtons;
    private boolean finishOnHomeUp;

    public ScreenConfig() {
    }

    public Intent getIntent() {
        return intent;
    }

    public ScreenConfig setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public boolean hideHomeButtons() {
        return hideHomeButtons;
    }

    public ScreenConfig setHideHomeButtons(boolean hide) {
        this.hideHomeButtons = hide;
        return this;
    }

    public boolean finishOnHomeUp() {
        return finishOnHomeUp;
    }

    public ScreenConfig setFinishOnHomeUp(boolean finish) {
        this.finishOnHomeUp = finish;
        return this;
    }

    /**
     * The config an intent carries, or null.
     */
    public static ScreenConfig fromIntent(Intent intent) {
        if (intent == null) return null;
        // The extras class loader is set to this class's loader so the Parcelable under KEY can be
        // unmarshalled. Without it, reading may fail to find ScreenConfig.
        intent.setExtrasClassLoader(ScreenConfig.class.getClassLoader());
        return intent.getParcelableExtra(KEY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intent, flags);
        dest.writeInt(hideHomeButtons ? 1 : 0);
        dest.writeInt(finishOnHomeUp ? 1 : 0);
    }

    public static final Parcelable.Creator<ScreenConfig> CREATOR = new Parcelable.Creator<ScreenConfig>() {
        @Override
        public ScreenConfig createFromParcel(Parcel source) {
            ScreenConfig config = new ScreenConfig();
            // writeParcelable records a null intent so that it reads back as null, so an unset
            // follow-up intent survives the round trip.
            config.intent = source.readParcelable(Intent.class.getClassLoader());
            config.hideHomeButtons = source.readInt() != 0;
            config.finishOnHomeUp = source.readInt() != 0;
            return config;
        }

        @Override
        public ScreenConfig[] newArray(int size) {
            return new ScreenConfig[size];
        }
    };
}
