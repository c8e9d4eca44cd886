package com.mobile.core.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the opened screen behaves: whether it shows the home (up) button, whether up finishes it,
 * and the intent it goes on to once its own job is done. It travels in the screen's intent.
 */
public class AppConfig2 implements Parcelable {

    public static final String KEY = "com.mobile.core.common.config";

    private Intent intent;
    private boolean hideHomeButtons;
    private boolean finishOnHomeUp;

    public AppConfig2() {
    }

    public Intent getIntent() {
        return intent;
    }

    public AppConfig2 setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public boolean hideHomeButtons() {
        return hideHomeButtons;
    }

    public AppConfig2 setHideHomeButtons(boolean hide) {
        this.hideHomeButtons = hide;
        return this;
    }

    public boolean finishOnHomeUp() {
        return finishOnHomeUp;
    }

    public AppConfig2 setFinishOnHomeUp(boolean finish) {
        this.finishOnHomeUp = finish;
        return this;
    }

    /**
     * The config an intent carries, or null.
     */
    public static AppConfig2 fromIntent(Intent intent) {
        if (intent == null) return null;
        intent.setExtrasClassLoader(AppConfig2.class.getClassLoader());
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

    public static final Parcelable.Creator<AppConfig2> CREATOR = new Parcelable.Creator<AppConfig2>() {
        @Override
        public AppConfig2 createFromParcel(Parcel source) {
            AppConfig2 config = new AppConfig2();
            config.intent = source.readParcelable(Intent.class.getClassLoader());
            config.hideHomeButtons = source.readInt() != 0;
            config.finishOnHomeUp = source.readInt() != 0;
            return config;
        }

        @Override
        public AppConfig2[] newArray(int size) {
            return new AppConfig2[size];
        }
    };
}
