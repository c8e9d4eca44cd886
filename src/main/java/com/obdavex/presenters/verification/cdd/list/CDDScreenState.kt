/*
 * Holds the user's checklist picks and selected countries and writes them to a Parcel, so the
 * presenter's @State copy survives a restore. writeToParcel and ScreenStateCreator must keep the
 * same order: five nullable options, then a count, then that many countries. Changing a field
 * means changing both sides together.
 */
package com.obdavex.presenters.verification.cdd.list

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption

data class CDDScreenState(
    var occupation: CDDOption? = null,
    var pos: CDDOption? = null,
    var exchange: CDDOption? = null,
    var localFunds: CDDOption? = null,
    var internationalFunds: CDDOption? = null,
    var selectedCountries: ArrayList<Country> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.occupation, flags)
        dest.writeParcelable(this.pos, flags)
        dest.writeParcelable(this.exchange, flags)
        dest.writeParcelable(this.localFunds, flags)
        dest.writeParcelable(this.internationalFunds, flags)
        // The count is written before the countries so the reader knows how many to read back; an
        // empty list writes just 0.
        dest.writeInt(selectedCountries.size)
        selectedCountries.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CDDScreenState> = ScreenStateCreator()
    }

    class ScreenStateCreator : Parcelable.Creator<CDDScreenState> {
        /**
         * Reads in exactly the write order; options written as null come back as null through
         * readParcelable.
         */
        override fun createFromParcel(source: Parcel): CDDScreenState = with(source) {
            CDDScreenState(
                readParcelable(CDDScreenState::class.java.classLoader),
                readParcelable(CDDScreenState::class.java.classLoader),
                readParcelable(CDDScreenState::class.java.classLoader),
                readParcelable(CDDScreenState::class.java.classLoader),
                readParcelable(CDDScreenState::class.java.classLoader),
                readInt().let { count ->
                    ArrayList<Country>(count).apply {
                        // The list is presized to the count; e.g. a count of 2 reads two Country
                        // parcels in their saved order.
                        repeat(count) {
                            add(readParcelable(CDDScreenState::class.java.classLoader))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<CDDScreenState?> {
            return arrayOfNulls(size)
        }
    }
}
