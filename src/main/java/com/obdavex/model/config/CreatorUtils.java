/*
 * Exposes AppConfig's Parcelable CREATOR field through a static getter.
 */
package com.obdavex.model.config;

import android.os.Parcelable;

public class CreatorUtils {

    public static Parcelable.Creator<AppConfig> getAppConfigCreator(){
        return AppConfig.CREATOR;
    }
}
