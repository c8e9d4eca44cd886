/*
 * Small helpers for FragmentManager, Fragment and DialogFragment: removing a fragment with custom
 * slide animations, attaching BaseArgs as the arguments bundle, and showing a dialog through
 * DialogHelper.
 */
package com.obdavex.utils.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.core.common.BaseArgs
import base.ui.common.dialog.DialogHelper

fun FragmentManager.removeFragment(fragment: Fragment, animated: SlideAnimation) {
    val transaction = this.beginTransaction()
    transaction.setCustomAnimations(animated.enter,
            animated.exit,
            animated.popEnter,
            animated.popExit)
    transaction.remove(fragment)
    transaction.commit()

}

/**
 * A null args leaves any existing arguments untouched, and the same fragment is returned so calls
 * can be chained.
 */
fun <T : Fragment> T.withArgs(args: BaseArgs?) = apply { args?.let { arguments = args.toBundle() } }

fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String) {
    DialogHelper.show(fragmentManager, this, tag)
}
