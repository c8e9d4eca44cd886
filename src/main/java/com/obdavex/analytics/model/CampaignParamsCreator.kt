/*
 * Parcelable factory that rebuilds CampaignParams from a parcel and allocates arrays filled with
 * nulls.
 */
package com.obdavex.analytics.model

import android.os.Parcel
import android.os.Parcelable

internal class CampaignParamsCreator : Parcelable.Creator<CampaignParams> {
    override fun createFromParcel(source: Parcel): CampaignParams {
        return CampaignParams(source)
    }

    override fun newArray(size: Int): Array<CampaignParams?> {
        return arrayOfNulls(size)
    }
}
