/*
 * Exposes the Parcelable creator that rebuilds StaticValidationRules instances from a Parcel.
 */
package com.obdavex.model.validation;

import android.os.Parcelable;

public class CreatorUtils {

    /**
     * Returns the value of StaticValidationRules.CREATOR as it stands when called.
     */
    public static Parcelable.Creator<StaticValidationRules> getStaticValidationRulesCreator() {
        return StaticValidationRules.CREATOR;
    }
}
