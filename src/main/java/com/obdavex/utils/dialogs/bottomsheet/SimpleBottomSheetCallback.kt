package com.obdavex.utils.dialogs.bottomsheet

import android.os.Parcelable

/**
 * `data` is null unless the caller attaches a payload.
 */
interface SimpleBottomSheetCallback {
    /**
     * Called when bottom sheet item is clicked.
     */
    fun onBottomSheetItemClicked(requestCode: Int, itemId: Int, title: CharSequence, data: Parcelable? = null)
}
