/*
 * Switches the confirmation screen between loading and content states. While loading, the progress
 * bar shows, the content hides and the options menu is turned off.
 */
package com.obdavex.presenters.common.confirmation

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.shimmer.setVisible
import com.obdavex.ViewIds

internal class LoadingVisibilityListener(
    private val fragment: MoneyOperationConfirmationFragment
) : (Boolean) -> Unit {

    /**
     * requireView throws if the fragment has no view, so this may only run while the fragment's
     * view exists.
     */
    override fun invoke(isLoading: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(ViewIds.moneyOperationProgress)
            .setVisible(isLoading)

        fragment.requireView().findViewById<ConstraintLayout>(ViewIds.moneyOperationContent)
            .setVisible(!isLoading)

        // Hides menu actions while loading, so they can't be used until content returns.
        fragment.setHasOptionsMenu(!isLoading)
    }
}
