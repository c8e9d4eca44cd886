/*
 * Exposes AddCryptoFundsNotification's Parcelable creator through a plain static Java method.
 */
package com.obdavex.model.notifications;

import android.os.Parcelable;

public class CreatorUtils {
    public static Parcelable.Creator<AddCryptoFundsNotification> getAddCryptoFundsNotificationCreator() {
        return AddCryptoFundsNotification.CREATOR;
    }
}
