package com.mobile.core.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Base of the arguments a screen is opened with. They travel as one Parcelable extra of the
 * screen's intent (or of a fragment's arguments) under {@link #KEY}.
 */
public abstract class BaseArgs implements Parcelable {

    public static final String KEY = "com.mobile.core.common.args";

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, this);
        return bundle;
    }

    public static BaseArgs fromIntent(Intent intent) {
        if (intent == null) return null;
        return fromBundle(intent.getExtras());
    }

    public static BaseArgs fromBundle(Bundle bundle) {
        if (bundle == null) return null;
        Parcelable args = bundle.getParcelable(KEY);
        return args instanceof BaseArgs ? (BaseArgs) args : null;
    }
}
