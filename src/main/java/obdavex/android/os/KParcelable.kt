/*
 * Parcelable base that reports no special contents such as file descriptors.
 */
package obdavex.android.os

import android.os.Parcelable

interface KParcelable : Parcelable {
    override fun describeContents(): Int = 0
}
