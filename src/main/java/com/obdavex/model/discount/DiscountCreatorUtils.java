/*
 * Hands out the Parcelable creator that rebuilds DiscountInfo objects from a Parcel.
 */
package com.obdavex.model.discount;

import android.os.Parcelable;

public class DiscountCreatorUtils {

    /**
     * Returns whatever DiscountInfo.CREATOR holds at call time.
     */
    public static Parcelable.Creator<DiscountInfo> getDiscountInfoCreator() {
        return DiscountInfo.CREATOR;
    }
}
