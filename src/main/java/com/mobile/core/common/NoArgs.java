/*
 * Parcels to nothing: writeToParcel writes no data, and CREATOR builds a new empty instance
 * without reading, so the object read back is never the one written.
 */
package com.mobile.core.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Args type of the screens that take none.
 */
public final class NoArgs extends BaseArgs {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<NoArgs> CREATOR = new Parcelable.Creator<NoArgs>() {
        @Override
        public NoArgs createFromParcel(Parcel source) {
            return new NoArgs();
        }

        @Override
        public NoArgs[] newArray(int size) {
            return new NoArgs[size];
        }
    };
}
