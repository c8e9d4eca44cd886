/*
 * When the dialog shows, it looks through the direct children of the window's decor view for ones
 * that have a BottomSheetBehavior. Each match is expanded and stretched to full height. Its hidden
 * and expanded state changes go to the owner's dismissSheet and expandSheet.
 */
package com.obdavex.utils.dialogs.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.shimmer.forEachChild
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetShowListener(
        private val owner: StatusBarBottomSheetFragment,
        private val window: Window
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        (window.decorView as? ViewGroup)?.forEachChild {
            // BottomSheetBehavior.from throws IllegalArgumentException for a view whose layout
            // params carry no BottomSheetBehavior, so such children are skipped.
            val (behavior, view) = try {
                BottomSheetBehavior.from(it) to it
            } catch (e: IllegalArgumentException) {
                return@forEachChild false
            }
            // setBottomSheetCallback replaces any callback set on this behavior before.
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging or swiping the sheet fully down tells the owner to dismiss it.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        owner.dismissSheet()
                    }

                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        owner.expandSheet()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // The callback is installed first, so this change to expanded can reach
            // owner.expandSheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // MATCH_PARENT makes the expanded sheet fill the window instead of wrapping its
            // content.
            view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            return@forEachChild true
        }
    }
}
