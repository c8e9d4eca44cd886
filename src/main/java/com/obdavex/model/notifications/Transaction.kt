package com.obdavex.model.notifications

import android.os.Parcelable

/**
 * Being Parcelable lets any Transaction be written into a Parcel.
 */
interface Transaction : Parcelable
