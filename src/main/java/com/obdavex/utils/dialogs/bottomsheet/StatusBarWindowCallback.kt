package com.obdavex.utils.dialogs.bottomsheet

import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * This class wraps window callback to properly change status bar color.
 */
class StatusBarWindowCallback(
    private val window: Window,
    wrapped: Window.Callback,
    private val owner: StatusBarBottomSheetFragment
) : WindowCallbackWrapper(wrapped) {
    /**
     * Called when the dialog window attaches.
     */
    override fun onAttachedToWindow() {
        owner.setLightStatusBar(true)
    }

    override fun onDetachedFromWindow() {
        // Resets the expanded state so the next showing starts collapsed.
        owner.collapsible = false
        owner.setLightStatusBar(false)
    }
}
