/*
 * Receives the picked row from WandSimpleBottomSheet: request code, row index, text and optional
 * extras.
 */
package com.garnodor.wand.bottomsheet

import android.os.Parcelable

public interface WandSimpleBottomSheetCallback {

    public fun onBottomSheetItemClicked(
        requestCode: Int,
        index: Int,
        value: CharSequence,
        extras: Parcelable? = null
    )

}
