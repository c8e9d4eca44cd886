/*
 * Groups the checkout, transfer, documents and timer settings into one Parcelable object, which is
 * flattened by handing the shared parcel to each nested config in turn. The parcel constructor and
 * writeToParcel must handle the four sections in the same order, because each section reads its
 * fields from wherever the parcel position currently stands.
 */
package com.obdavex.model.config

import android.os.Parcel
import android.os.Parcelable

/**
Base app config contains config objects with differents specific settings for particular feature implementation
 */
data class AppConfig @JvmOverloads constructor(
    var checkoutConfig: CheckoutConfig = CheckoutConfig(),
    var transferConfig: TransferConfig = TransferConfig(),
    var documentsConfig: DocumentsConfig = DocumentsConfig(),
    var timersConfig: TimersConfig = TimersConfig()
) : Parcelable {
    /**
     * Reads the sections in the order writeToParcel wrote them. Swapping two calls would misread
     * every field that follows.
     */
    constructor(parcel: Parcel) : this(
        CheckoutConfig.createFromParcel(parcel),
        TransferConfig.createFromParcel(parcel),
        DocumentsConfig.createFromParcel(parcel),
        TimersConfig.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        checkoutConfig.writeToParcel(parcel, 0)
        transferConfig.writeToParcel(parcel, 0)
        documentsConfig.writeToParcel(parcel, 0)
        timersConfig.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            return AppConfig(parcel)
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
