/*
 * Stateless function object returning a parcel from Parcel.obtain on each call.
 */
package com.obdavex.db.common

import android.os.Parcel

private object ObtainParcelA : () -> Parcel {
    override fun invoke(): Parcel = Parcel.obtain()
}
