/*
 * Turns a bottom-sheet click back into the Action2 at the same position and runs it on the
 * presenter; positions line up because the sheet's titles come from this array in order.
 */
package com.obdavex.presenters.verification.upload.actions

import android.os.Parcelable
import com.garnodor.wand.bottomsheet.WandSimpleBottomSheetCallback

class ActionSheetCallback internal constructor(private val actions: Array<ImagePickerPresenter.Action2>, private val presenter: ImagePickerPresenter) :
    WandSimpleBottomSheetCallback {

    override fun onBottomSheetItemClicked(requestCode: Int, position: Int, item: CharSequence, parcelable: Parcelable?) {
        actions[position].perform(presenter)
    }
}
