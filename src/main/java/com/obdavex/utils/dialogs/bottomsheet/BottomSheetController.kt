/*
 * Shows a bottom sheet under a fragment tag and keeps its args and callback. setState and
 * setCallback store the values for later and also apply them to a sheet already found under the
 * tag in the FragmentManager. show builds a new sheet from the stored values each time it is
 * called.
 */
package com.obdavex.utils.dialogs.bottomsheet

import androidx.fragment.app.FragmentManager
import common.ui.dialogs.alert.SomeUploadsFailedDialog
import com.obdavex.utils.view.showDialog
import com.garnodor.wand.bottomsheet.WandSimpleBottomSheet
import com.garnodor.wand.bottomsheet.WandSimpleBottomSheetArgs
import com.garnodor.wand.bottomsheet.WandSimpleBottomSheetCallback

class BottomSheetController(
    private val tag: String,
    private val manager: FragmentManager
) : SomeUploadsFailedDialog {

  private var callback: WandSimpleBottomSheetCallback? = null
  /**
   * No items until setState is called.
   */
  private var state = WandSimpleBottomSheetArgs(items = emptyList())

  private fun buildSheet(): WandSimpleBottomSheet {
    val sheet = WandSimpleBottomSheet()
    sheet.setArgs(state)
    sheet.callback = callback
    return sheet
  }

  /**
   * The safe cast turns a fragment of another type under the same tag into null, so it is left
   * alone.
   */
  private fun findSheet(): WandSimpleBottomSheet? {
    return manager.findFragmentByTag(tag) as? WandSimpleBottomSheet
  }

  fun setState(value: WandSimpleBottomSheetArgs) {
    state = value
    findSheet()?.setArgs(value)
  }

  fun setCallback(callback: WandSimpleBottomSheetCallback?) {
    this.callback = callback
    findSheet()?.callback = this.callback
  }

  override fun show() {
    buildSheet().showDialog(manager, tag)
  }
}
