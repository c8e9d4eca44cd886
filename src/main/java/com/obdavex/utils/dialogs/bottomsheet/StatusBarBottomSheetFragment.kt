/*
 * A bottom sheet that switches the status bar between light and dark as its dialog window attaches
 * and detaches. The switch is driven by a window callback wrapper installed in onCreateDialog.
 * Light mode removes the dim behind the window and sets a white bar; dark mode restores the dim
 * and the theme's status bar colour. On Huawei devices the activity's light-status-bar state is
 * saved and forced off in onCreate, then restored in onDestroy. The collapsible flag decides
 * whether the list is visible on first view creation. expandSheet sets it, while dismissSheet and
 * window detachment clear it.
 */
package com.obdavex.utils.dialogs.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.activity.isStatusBarLight
import app.activity.setStatusBarColor
import app.activity.setStatusBarLightCompat
import app.ui.compat.obtainThemeColor
import app.context.getColorCompat
import app.shimmer.setStatusBarLightCompat
import app.shimmer.setVisible
import app.shimmer.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.R
import com.garnodor.wand.toolbar.DeviceSpecificStatusBarUtils
import obdavex.android.os.Manufacturer
import obdavex.android.os.isManufacturer

/**
 * Bottom sheet dialog fragment that changes status bar color.
 */
abstract class StatusBarBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * The last requested state; it starts false, so an initial request for dark mode returns
     * early.
     */
    private var lightStatusBar = false

    /**
     * Internal so that StatusBarWindowCallback can reset it when the window detaches.
     */
    internal var collapsible = false
    private var originalHuaweiFlag = false

    companion object

    fun setLightStatusBar(light: Boolean) {
        if (light == lightStatusBar) return // nothing to do
        lightStatusBar = light
        val activity = activity ?: return
        // Throws if there is no dialog or window; the window callback calls this only while the
        // dialog's window exists.
        val window = dialog!!.window!!
        val decorView = window.decorView
        decorView.setStatusBarLightCompat(light)
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setStatusBarColor(activity, activity.getColorCompat(R.color.wand_white))
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setStatusBarColor(activity, activity.obtainThemeColor(android.R.attr.statusBarColor))
        }
        // Runs for both light and dark modes.
        DeviceSpecificStatusBarUtils.setDarkStatusBarIcons(window)
    }

    fun dismissSheet() {
        collapsible = false
        dismiss()
    }

    fun expandSheet() {
        collapsible = true
        recyclerView?.visible()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog created in onCreateDialog already exists by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.PageTransition_BottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isManufacturer(Manufacturer.HUAWEI)) {
            originalHuaweiFlag = requireActivity().isStatusBarLight()
            requireActivity().setStatusBarLightCompat(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException if the superclass dialog is not a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window!!.apply {
                // Window status bar colours only apply with system bar backgrounds drawn and
                // translucent status cleared.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Wraps the existing callback so that window events still reach it.
                callback = StatusBarWindowCallback(window = this, wrapped = callback, owner = this@StatusBarBottomSheetFragment)
            }
            setOnShowListener(SheetShowListener(this@StatusBarBottomSheetFragment, window!!))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isManufacturer(Manufacturer.HUAWEI)) {
            requireActivity().setStatusBarLightCompat(originalHuaweiFlag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh creation; after a state restore, the list's restored visibility is kept.
        if (savedInstanceState == null) {
            recyclerView!!.setVisible(collapsible)
        }
    }
}
