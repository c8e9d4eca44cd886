/*
 * Shows the progress bar and hides the amount input area while loading, and the reverse otherwise;
 * the options menu is offered only when not loading.
 */
package com.obdavex.presenters.amountinput

import android.view.View
import android.widget.ProgressBar
import app.shimmer.setVisible
import com.obdavex.ViewIds

internal class LoadingStateHandler(private val fragment: AmountInputFragment) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(ViewIds.progress).setVisible(loading)
        fragment.requireView().findViewById<View>(ViewIds.amountInputViewBase).setVisible(!loading)
        fragment.setHasOptionsMenu(!loading)
    }

}
