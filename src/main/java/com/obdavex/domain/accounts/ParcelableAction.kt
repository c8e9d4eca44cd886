/*
 * A sealed, parcelable base whose subclasses report whether they are allowed.
 */
package com.obdavex.domain.accounts

import android.os.Parcelable

sealed class ParcelableAction : Parcelable {

    abstract fun isAllowed(): Boolean

}
