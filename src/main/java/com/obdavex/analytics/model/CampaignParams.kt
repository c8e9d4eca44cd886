/*
 * Campaign attribution fields stored as string entries under fixed keys in the AnalyticsObject
 * base. The class can be parceled through its companion CREATOR.
 */
package com.obdavex.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.analytics.AnalyticsObject

class CampaignParams : AnalyticsObject<String> {

    constructor() : super()

    var utmCampaign: String?
        get() = get("utm_campaign")
        set(utmCampaign: String?) {
            put("utm_campaign", utmCampaign)
        }

    /**
     * Medium, term and content have setters only, but their values are still stored under their
     * own keys.
     */
    fun setUtmMedium(utmMedium: String?) {
        put("utm_medium", utmMedium)
    }

    var utmSource: String?
        get() = get("utm_source")
        set(utmSource: String?) {
            put("utm_source", utmSource)
        }

    fun setUtmTerm(utmTerm: String?) {
        put("utm_term", utmTerm)
    }

    fun setUtmContent(utmContent: String?) {
        put("utm_content", utmContent)
    }

    var referrer: String?
        get() = get("referrer")
        set(referrer: String?) {
            put("referrer", referrer)
        }

    /**
     * CampaignParamsCreator uses this constructor to rebuild an instance from a parcel.
     */
    internal constructor(`in`: Parcel) : super(`in`)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignParams> = CampaignParamsCreator()
    }
}
