/*
 * Holds the option lists offered for each CDD checklist question and moves them across Android
 * components as a Parcelable. validate() requires at least one occupation and reassigns each
 * optional list with the result of emptyToNull, changing this object in place. Occupation is
 * written as a bare count followed by its options. Each optional list is preceded by a 1/0
 * presence flag before its count. The private Parcel constructor reads the five lists back in the
 * same order writeToParcel writes them.
 */
package com.obdavex.model.verification

import android.os.Parcel
import android.os.Parcelable

import app.util.emptyToNull

data class CDDChecklistOptions @JvmOverloads constructor(
    var occupation: List<CDDOption> = emptyList(),
    var fundsTransferForeign: List<CDDOption>? = null,
    var posPurchases: List<CDDOption>? = null,
    var fundsTransfer: List<CDDOption>? = null,
    var exchangeFiatCrypto: List<CDDOption>? = null
) : Parcelable {

    /**
     * Throws IllegalStateException when occupation is empty, before any optional list is
     * reassigned, so a failed call leaves the object unchanged.
     */
    fun validate() {
        if (occupation.isEmpty()) {
            throw IllegalStateException("occupation couldn't be empty")
        }

        fundsTransferForeign = fundsTransferForeign.emptyToNull()
        posPurchases = posPurchases.emptyToNull()
        fundsTransfer = fundsTransfer.emptyToNull()
        exchangeFiatCrypto = exchangeFiatCrypto.emptyToNull()
    }

    /**
     * Occupation carries no presence flag, so it is read as a bare count. For example, one
     * occupation and four null lists are read as count 1, one option, then four 0 flags.
     */
    private constructor(parcel: Parcel) : this(
        occupation = parcel.readInt().let { count ->
            ArrayList<CDDOption>(count).apply {
                repeat(count) {
                    add(CDDOption.CREATOR.createFromParcel(parcel))
                }
            }
        },
        fundsTransferForeign = if (parcel.readInt() != 0) {
            parcel.readInt().let { count ->
                ArrayList<CDDOption>(count).apply {
                    repeat(count) {
                        add(CDDOption.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else {
            null
        },
        posPurchases = if (parcel.readInt() != 0) {
            parcel.readInt().let { count ->
                ArrayList<CDDOption>(count).apply {
                    repeat(count) {
                        add(CDDOption.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else {
            null
        },
        fundsTransfer = if (parcel.readInt() != 0) {
            parcel.readInt().let { count ->
                ArrayList<CDDOption>(count).apply {
                    repeat(count) {
                        add(CDDOption.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else {
            null
        },
        exchangeFiatCrypto = if (parcel.readInt() != 0) {
            parcel.readInt().let { count ->
                ArrayList<CDDOption>(count).apply {
                    repeat(count) {
                        add(CDDOption.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Occupation is non-null, so no flag is written, and the reader expects the count first.
        parcel.writeInt(occupation.size)
        occupation.forEach {
            it.writeToParcel(parcel, 0)
        }

        // An empty but non-null list is written as flag 1 and count 0, and it reads back as an
        // empty list, not null.
        if (fundsTransferForeign != null) {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            with(fundsTransferForeign!!) {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, 0)
                }
            }

        } else {
            parcel.writeInt(0)
        }

        if (posPurchases != null) {
            parcel.writeInt(1)
            with(posPurchases!!) {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, 0)
                }
            }

        } else {
            parcel.writeInt(0)
        }

        if (fundsTransfer != null) {
            parcel.writeInt(1)
            with(fundsTransfer!!) {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }

        if (exchangeFiatCrypto != null) {
            parcel.writeInt(1)
            with(exchangeFiatCrypto!!) {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static field Android looks up to rebuild this
     * class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CDDChecklistOptions> {
        override fun createFromParcel(parcel: Parcel): CDDChecklistOptions {
            return CDDChecklistOptions(parcel)
        }

        override fun newArray(size: Int): Array<CDDChecklistOptions?> {
            return arrayOfNulls(size)
        }
    }
}
