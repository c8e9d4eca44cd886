/*
 * Parcelable contract for objects that build content into a supplied container view.
 */
package com.obdavex.presenters.info.infoView

import android.view.ViewGroup
import obdavex.android.os.KParcelable

interface ContentInflater : KParcelable {

    fun inflate(container: ViewGroup)
}
